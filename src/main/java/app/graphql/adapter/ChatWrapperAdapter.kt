/*
 * Wraps a single optional chat field for the ChatSetContextOptimization result and passes the chat
 * object itself to ContextOptimizationAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatInfo
import poe.graphql.ChatSetContextOptimization

object ChatWrapperAdapter : Adapter<ChatSetContextOptimization> {
    val responseNames = listOf("chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSetContextOptimization) {
        writer.name("chat")
        // Wrapping obj in nullable lets a null chat be written as JSON null instead of an object.
        ContextOptimizationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSetContextOptimization {
        var chat: ChatInfo? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // A JSON null chat reads back as null.
                0 -> chat = ContextOptimizationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here, so a response without a chat key still succeeds, with chat left
        // null.
        return ChatSetContextOptimization(
            chat = chat
        )
    }
}
