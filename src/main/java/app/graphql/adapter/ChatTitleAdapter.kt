/*
 * Maps a ChatSummary to and from JSON. It has an id string, a chatId Long and an optional title.
 * chatId goes through the adapter that customScalarAdapters holds for the BigInt custom scalar.
 * fromJson fills its locals by index into RESPONSE_NAMES until selectName finds no match. toJson
 * writes the fields only and leaves the enclosing braces to the caller.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatSummary

object ChatTitleAdapter : Adapter<ChatSummary> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSummary) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        // chatId is a plain Long in Kotlin but a custom scalar in the schema, so both directions
        // use the adapter looked up for BigIntScalarType.type.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary {
        var id: String? = null
        var chatId: Long? = null
        var title: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                    .fromJson(reader, customScalarAdapters)
                // A JSON null and an absent title both leave the local null.
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and chatId must have been read, or their !! throws. A missing title is allowed.
        return ChatSummary(id = id!!, chatId = chatId!!, title = title)
    }

    /**
     * This list is declared after the methods but initialized with the object, so it is ready
     * before either method runs. Its order gives the branch indices 0, 1 and 2.
     */
    val RESPONSE_NAMES = listOf("id", "chatId", "title")
}
