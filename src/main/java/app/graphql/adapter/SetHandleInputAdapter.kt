/*
 * Converts the poeSetHandle mutation result between JSON and PoeSetHandleData.
 * StatusViewerAdapter2 handles the nested object, wrapped in ObjectAdapter for reading and called
 * directly for writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetHandle
import poe.graphql.PoeSetHandleData

object SetHandleInputAdapter: Adapter<PoeSetHandleData> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PoeSetHandleData {
        var poeSetHandle: PoeSetHandle? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // 0 is the position of "poeSetHandle" in RESPONSE_NAMES; ObjectAdapter enters and
                // leaves the nested object around StatusViewerAdapter2.
                0 -> poeSetHandle = ObjectAdapter(
                    StatusViewerAdapter2,
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! turns a missing poeSetHandle into a NullPointerException rather than returning
        // data without it.
        return PoeSetHandleData(
            poeSetHandle = poeSetHandle!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PoeSetHandleData,
    ) {
        writer.name("poeSetHandle")
        // The explicit beginObject and endObject take the place of the object that ObjectAdapter
        // handles during reading.
        writer.beginObject()
        StatusViewerAdapter2.toJson(writer, customScalarAdapters, value.poeSetHandle)
        writer.endObject()
    }

    val RESPONSE_NAMES = listOf(
        "poeSetHandle" ,
    )
}
