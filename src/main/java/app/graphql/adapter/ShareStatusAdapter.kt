/*
 * Converts a share result made of a share code and a status message, both required strings, to and
 * from MessagesShare.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.MessagesShare

object ShareStatusAdapter : Adapter<MessagesShare> {
    /**
     * Index 0 selects shareCode and index 1 selects statusMessage, matching the when branches
     * below.
     */
    val RESPONSE_NAMES = listOf("shareCode", "statusMessage")

    /**
     * Writes bare name and value pairs; the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesShare) {
        writer.name("shareCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.shareCode)

        writer.name("statusMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesShare {
        var shareCode: String? = null
        var statusMessage: String? = null

        // The fields may arrive in either order, and the loop stops at the first selectName result
        // that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shareCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing shareCode or statusMessage throws NullPointerException instead of returning a
        // half-filled value.
        return MessagesShare(shareCode!!, statusMessage!!)
    }
}
