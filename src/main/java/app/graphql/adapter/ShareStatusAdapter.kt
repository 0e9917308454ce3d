package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.MessagesShare

/**
 * Reads and writes the two share fields. toJson writes only the fields, so the caller opens and
 * closes the surrounding object.
 */
object ShareStatusAdapter : Adapter<MessagesShare> {
    val RESPONSE_NAMES = listOf("shareCode", "statusMessage")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MessagesShare) {
        writer.name("shareCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shareCode)

        writer.name("statusMessage")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesShare {
        var shareCode: String? = null
        var statusMessage: String? = null

        while (true) {
            // Indices follow RESPONSE_NAMES order, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> shareCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> statusMessage = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either was never read, !! throws NullPointerException.
        return MessagesShare(shareCode!!, statusMessage!!)
    }
}
