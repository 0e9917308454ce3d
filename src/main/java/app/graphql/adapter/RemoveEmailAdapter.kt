/*
 * Unwraps the required "removeEmail" mutation field into RemoveEmailData, reading and writing the
 * payload through ViewerAdapter5, imported here as RemoveEmailResultAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.RemoveEmailData
import poe.graphql.RemoveEmailData2
import app.graphql.adapter.ViewerAdapter5 as RemoveEmailResultAdapter

object RemoveEmailAdapter : Adapter<RemoveEmailData> {
    private val RESPONSE_NAMES = listOf(
        "removeEmail",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEmailData {
        var removeEmail: RemoveEmailData2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The payload is read unbuffered and without nullable(), so a JSON null here is
                // not accepted as a value.
                0 -> removeEmail = RemoveEmailResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, !! throws NullPointerException, so callers never receive a
        // RemoveEmailData with a null payload.
        return RemoveEmailData(removeEmail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEmailData) {
        writer.name("removeEmail")
            .apply {
                RemoveEmailResultAdapter.obj().toJson(this, customScalarAdapters, value.removeEmail)
            }
    }
}
