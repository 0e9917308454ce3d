/*
 * Maps the "message" field of a vote mutation result to MessageSetVoteData2, with
 * ChatMessageAdapter handling the message object through a buffered reader on both the read and
 * the write path.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.MessageNodeData
import poe.graphql.MessageSetVoteData2

object MessageMutationAdapter : Adapter<MessageSetVoteData2> {
    private val RESPONSE_NAMES = listOf(
        "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSetVoteData2 {
        var message: MessageNodeData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered so that the message adapter may rewind within the object; there is no
                // nullable() wrapper, so a JSON null is not accepted as a value.
                0 -> message =
                    ChatMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing "message" key makes !! throw NullPointerException.
        return MessageSetVoteData2(message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSetVoteData2) {
        writer.name("message")
            .apply {
                ChatMessageAdapter.obj(true).toJson(this, customScalarAdapters, value.message)
            }
    }
}
