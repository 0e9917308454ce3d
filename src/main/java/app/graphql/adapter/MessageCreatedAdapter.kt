/*
 * Reads and writes the single messageCreated field of a MessageCreatedData, and hands the nested
 * object to the adapter imported as ChatThreadAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.MessageCreated
import poe.graphql.MessageCreatedData
import app.graphql.adapter.MessageCreatedAdapter2 as ChatThreadAdapter

object MessageCreatedAdapter : Adapter<MessageCreatedData> {
    val fieldNames = listOf("messageCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCreatedData {
        var messageCreated: MessageCreated? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the whole nested object first, so the nested adapter can
                // rewind and read it more than once.
                0 -> messageCreated = ChatThreadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // messageCreated is required; if it never appeared, !! throws NullPointerException.
        return MessageCreatedData(
                messageCreated = messageCreated!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCreatedData) {
        writer.name("messageCreated")
        ChatThreadAdapter.obj(true).toJson(writer, customScalarAdapters, value.messageCreated)
    }
}
