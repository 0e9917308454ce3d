/*
 * Reads and writes a response object whose single field, generateAppleAuthNonce, is handed to
 * NonceAdapter wrapped by obj(), which opens and closes the nested JSON object around that
 * adapter's own fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.GenerateAppleAuthNonce
import poe.graphql.GenerateAppleAuthNonceData

object GenerateAppleAuthNonceAdapter : Adapter<GenerateAppleAuthNonceData> {
    val RESPONSE_NAMES: List<String> = listOf("generateAppleAuthNonce")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateAppleAuthNonceData {
        var generateAppleAuthNonce: GenerateAppleAuthNonce? = null
        // Loops until selectName stops reporting a listed name; only index 0 is known, so any
        // other result ends the loop, and a repeated key overwrites the earlier value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> generateAppleAuthNonce = NonceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws a NullPointerException when the field never appeared, since the data class
        // needs a non-null nonce object.
        return GenerateAppleAuthNonceData(
            generateAppleAuthNonce = generateAppleAuthNonce!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateAppleAuthNonceData) {
        writer.name("generateAppleAuthNonce")
        NonceAdapter.obj().toJson(writer, customScalarAdapters, value.generateAppleAuthNonce)
    }
}
