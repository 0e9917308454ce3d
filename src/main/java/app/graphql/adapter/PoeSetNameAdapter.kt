/*
 * Converts the response of a name change into PoeSetNameData, delegating the single required
 * poeSetName object to StatusViewerAdapter4. That adapter reads and writes only the inner fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.PoeSetNameData
import poe.graphql.PoeSetNameResult

object PoeSetNameAdapter: Adapter<PoeSetNameData> {
    val RESPONSE_NAMES = listOf("poeSetName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSetNameData {
        var poeSetName: PoeSetNameResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) strips the braces around poeSetName before the delegate reads its
                // fields.
                0 -> poeSetName = StatusViewerAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking poeSetName throws NullPointerException here.
        return PoeSetNameData(poeSetName = poeSetName!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSetNameData) {
        writer.name("poeSetName")
        // Explicit braces on write mirror the obj(false) unwrapping on read.
        writer.beginObject()
        StatusViewerAdapter4.toJson(writer, customScalarAdapters, value.poeSetName)
        writer.endObject()
    }
}
