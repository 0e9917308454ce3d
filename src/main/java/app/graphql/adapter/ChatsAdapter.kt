/*
 * Unwraps a response object whose only field is chats into ChatsData, and writes it back in the
 * same shape. The nested value is handled by PageInfoEdgesAdapter through obj(), which supplies
 * the braces of the inner object around that adapter's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Chats
import poe.graphql.ChatsData

object ChatsAdapter: Adapter<ChatsData> {
    val RESPONSE_NAMES = listOf("chats")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatsData {
        var chats: Chats? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> chats = PageInfoEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If no chats field was read, the !! throws NullPointerException.
        return ChatsData(chats!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatsData) {
        writer.name("chats")
        PageInfoEdgesAdapter.obj().toJson(writer, customScalarAdapters, value.chats)
    }
}
