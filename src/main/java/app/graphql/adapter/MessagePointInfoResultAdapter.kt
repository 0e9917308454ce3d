/*
 * Converts ViewerMessagePointInfo2, a required id plus an optional messagePointInfo object,
 * between JSON and Kotlin. The nested object goes through IdentifiedEntityAdapter in a buffered
 * ObjectAdapter, in the same way for reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.MessagePointInfo3
import poe.graphql.ViewerMessagePointInfo2

object MessagePointInfoResultAdapter : Adapter<ViewerMessagePointInfo2> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "messagePointInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerMessagePointInfo2 {
        var id: String? = null
        var messagePointInfo: MessagePointInfo3? = null
        while(true) {
            // Index 0 is id and 1 is messagePointInfo, following RESPONSE_NAMES order; reordering
            // that list without changing these branches would swap the fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering copies the nested object before the wrapped adapter reads it, and
                // nullable() turns a JSON null into a null field.
                1 -> messagePointInfo = ObjectAdapter(IdentifiedEntityAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id never appeared, !! throws; messagePointInfo may be null.
        return ViewerMessagePointInfo2(id!!, messagePointInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerMessagePointInfo2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("messagePointInfo")
        ObjectAdapter(IdentifiedEntityAdapter, true).nullable().toJson(writer, customScalarAdapters, value.messagePointInfo)
    }
}
