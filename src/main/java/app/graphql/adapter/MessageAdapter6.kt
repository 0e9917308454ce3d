/*
 * Wraps a single required message field into MessageRemoveVoteData2, and TypedIdAdapter3 handles
 * the message object in both directions. obj(true) builds a buffered ObjectAdapter, so the message
 * object is held in memory before TypedIdAdapter3 reads it.
 */
package app.graphql.adapter

import poe.graphql.Message3
import poe.graphql.MessageRemoveVoteData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageAdapter6 : Adapter<MessageRemoveVoteData2> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRemoveVoteData2 {
        var message: Message3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = TypedIdAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the message field never appeared, !! throws NullPointerException.
        return MessageRemoveVoteData2(message = message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRemoveVoteData2) {
        writer.name("message")
        TypedIdAdapter3.obj(true).toJson(writer, customScalarAdapters, value.message)
    }
}
