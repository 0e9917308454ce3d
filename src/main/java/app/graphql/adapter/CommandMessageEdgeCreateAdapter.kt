/*
 * Serializes the result of the commandMessageEdgeCreate mutation as a Data value holding one
 * nested object. SendMessageResultAdapter does the work on that object in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.CommandMessageEdgeCreate
import poe.graphql.Data

object CommandMessageEdgeCreateAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("commandMessageEdgeCreate")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("commandMessageEdgeCreate")
        // SendMessageResultAdapter emits fields without braces, so the object boundaries are
        // written around its call.
        writer.beginObject()
        SendMessageResultAdapter.toJson(writer, customScalarAdapters, value.commandMessageEdgeCreate)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var composeTypeName: CommandMessageEdgeCreate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The read side mirrors this through ObjectAdapter, which begins and ends the
                // object and reads it unbuffered because the flag is false.
                0 -> composeTypeName = ObjectAdapter(SendMessageResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is mandatory; if it is absent, the !! throws before Data is built.
        return Data(composeTypeName!!)
    }
}
