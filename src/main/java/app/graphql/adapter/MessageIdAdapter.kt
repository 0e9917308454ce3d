/*
 * Reads and writes MessageDeleted, which holds a string id and a messageId carried as the BigInt
 * custom scalar. This file does not fix how the messageId is converted. Both directions look up
 * the adapter that customScalarAdapters holds for BigIntScalarType.type and use it as a Long
 * adapter, so the same registry must be passed for reading and writing.
 */
package app.graphql.adapter

import poe.graphql.MessageDeleted
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageIdAdapter : Adapter<MessageDeleted> {
    val RESPONSE_NAMES = listOf("id", "messageId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDeleted {
        var id: String? = null
        var messageId: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scalar adapter is looked up again on every call instead of being cached.
                1 -> messageId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both id and messageId are required, and a missing one makes !! throw
        // NullPointerException.
        return MessageDeleted(id = id!!, messageId = messageId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDeleted) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("messageId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.messageId)
    }
}
