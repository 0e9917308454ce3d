/*
 * Maps a chat JSON object with id, chatId and defaultBotObject to a ChatOfCode and back. fromJson
 * collects the fields in whatever order they arrive and builds the result once the object ends.
 * toJson writes the three names in a fixed order into an object that its caller has already
 * opened.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatOfCode
import poe.graphql.DefaultBotObject3

object ChatBotAdapter3 : Adapter<ChatOfCode> {
    /**
     * Each name's position in this list is the index matched in fromJson, so reordering the list
     * changes which branch reads which field.
     */
    val fieldNames = listOf("id","chatId", "defaultBotObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatOfCode {
        var id: String? = null
        var chatId: Long? = null
        var defaultBotObject: DefaultBotObject3? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Long comes from the adapter registered for BigIntScalarType.type in
                // customScalarAdapters.
                1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> defaultBotObject = UserSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // All three fields are required; an absent name leaves its variable null, and !! throws
        // NullPointerException.
        return ChatOfCode(
                id = id!!,
                chatId = chatId!!,
                defaultBotObject = defaultBotObject!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatOfCode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("defaultBotObject")
        UserSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.defaultBotObject)
    }
}
