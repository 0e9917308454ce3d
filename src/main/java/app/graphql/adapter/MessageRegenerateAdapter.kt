/*
 * Reads and writes the payload of a messageRegenerate result. The nested object goes to
 * StatusResultAdapter3 through an unbuffered ObjectAdapter, which opens and closes the braces
 * around it.
 */
package app.graphql.adapter

import poe.graphql.MessageRegenerate
import poe.graphql.RegenerateMessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageRegenerateAdapter : Adapter<RegenerateMessageData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegenerateMessageData {
        // Required field; it stays null only when the JSON lacks it.
        var messageRegenerate: MessageRegenerate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> messageRegenerate =
                    StringAdapter.let {
                        // Unbuffered, so StatusResultAdapter3 reads the nested fields straight
                        // from the incoming reader without an in-memory copy.
                        ObjectAdapter(StatusResultAdapter3, false)
                            .fromJson(reader, customScalarAdapters)
                    }

                else -> break
            }
        }
        // !! turns a missing messageRegenerate into a NullPointerException instead of an empty
        // result.
        return RegenerateMessageData(messageRegenerate = messageRegenerate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegenerateMessageData
    ) {
        // The name must match the entry in RESPONSE_NAMES so that fromJson can read the output
        // back.
        writer.name("messageRegenerate")
        StringAdapter.let {
            ObjectAdapter(StatusResultAdapter3, false)
                .toJson(writer, customScalarAdapters, value.messageRegenerate)
        }
    }

    val RESPONSE_NAMES = listOf(
        "messageRegenerate",
    )
}
