/*
 * Converts the poeSetBio mutation result between JSON and PoeSetBioData, and
 * AccountStatusViewerAdapter handles the nested object in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetBio
import poe.graphql.PoeSetBioData

object SetBioInputAdapter : Adapter<PoeSetBioData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSetBioData {
        var poeSetBio: PoeSetBio? = null
        while (true) {
            // Index 0 is "poeSetBio". The false argument makes ObjectAdapter read the nested
            // object straight from the stream, without buffering it first.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    poeSetBio =
                        ObjectAdapter(AccountStatusViewerAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A response without poeSetBio leaves the variable null, so the !! throws
        // NullPointerException.
        return PoeSetBioData(poeSetBio!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSetBioData) {
        writer.name("poeSetBio")
        // The object is opened and closed here, so AccountStatusViewerAdapter writes only the
        // inner fields, the same shape that ObjectAdapter reads in fromJson.
        writer.beginObject()
        AccountStatusViewerAdapter.toJson(writer, customScalarAdapters, value.poeSetBio)
        writer.endObject()
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "poeSetBio",
    )
}
