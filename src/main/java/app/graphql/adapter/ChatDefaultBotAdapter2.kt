/*
 * Maps a chat object with the fields id, chatId and defaultBotObject to a Chat and back. fromJson
 * loops over the object's fields and picks a branch from each name's position in RESPONSE_NAMES.
 * chatId uses the Long adapter registered for BigIntScalarType. The nested bot object goes to
 * DefaultBotObject2Adapter wrapped by obj(), which opens and closes the inner braces. toJson
 * writes the three fields in list order.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Chat
import poe.graphql.DefaultBotObject2

object ChatDefaultBotAdapter2 : Adapter<Chat> {
    val RESPONSE_NAMES = listOf("id", "chatId", "defaultBotObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat {
        var id: String? = null
        var chatId: Long? = null
        var botObject: DefaultBotObject2? = null
        loop@ while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(
                    BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                // Plain obj() does not buffer, so DefaultBotObject2Adapter reads the nested object as it
                // streams.
                2 -> botObject = DefaultBotObject2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required. A field that never arrived leaves its variable null, and
        // the !! throws NullPointerException, so a partial response fails here instead of
        // producing a half-filled Chat.
        return Chat(id!!, chatId!!, botObject!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("chatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)

        writer.name("defaultBotObject")
        DefaultBotObject2Adapter.obj().toJson(writer, customScalarAdapters, value.defaultBotObject)
    }
}
