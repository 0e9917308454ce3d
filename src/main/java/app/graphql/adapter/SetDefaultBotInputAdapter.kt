/*
 * Converts the poeSetDefaultBot mutation result between JSON and PoeSetDefaultBotData, and
 * StatusViewerAdapter3 reads and writes the nested object. Both directions use the name
 * "poeSetDefaultBot".
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetDefaultBot
import poe.graphql.PoeSetDefaultBotData

object SetDefaultBotInputAdapter : Adapter<PoeSetDefaultBotData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSetDefaultBotData {
        var poeSetDefaultBot: PoeSetDefaultBot? = null
        while (true) {
            // Reading continues while the next name is "poeSetDefaultBot" and stops on any other
            // selectName result; if the name repeats, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    poeSetDefaultBot =
                        ObjectAdapter(StatusViewerAdapter3, false)
                            .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // If the field was absent, poeSetDefaultBot is still null here and the !! throws
        // NullPointerException.
        return PoeSetDefaultBotData(poeSetDefaultBot!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSetDefaultBotData) {
        writer.name("poeSetDefaultBot")
        // StatusViewerAdapter3 writes only fields, so the enclosing object is opened and closed
        // around it here.
        writer.beginObject()
        StatusViewerAdapter3.toJson(writer, customScalarAdapters, value.poeSetDefaultBot)
        writer.endObject()
    }

    val RESPONSE_NAMES =
        listOf(
            "poeSetDefaultBot",
        )
}
