/*
 * Converts a chat object with a string id, a BigInt chatId and a nested default bot object to and
 * from Chat3. Both directions use the same three names in the same order. The nested object goes
 * to the adapter imported under the DefaultBotObjectAdapter alias, wrapped by obj so that it is
 * read and written as a JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Chat3
import poe.graphql.DefaultBotObject6
import app.graphql.adapter.IdDisplayNameAdapter2 as DefaultBotObjectAdapter

object ChatDataAdapter : Adapter<Chat3> {
    /**
     * The position in this list is the branch number that selectName yields in fromJson.
     */
    val responseNames = listOf("id", "chatId", "defaultBotObject")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        // chatId uses the BigInt adapter without nullable, unlike uid in AuthUserAdapter, so the
        // value is treated as required.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("defaultBotObject")
        DefaultBotObjectAdapter.obj().toJson(writer, customScalarAdapters, value.defaultBotObject)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat3 {
        var id: String? = null
        var chatId: Long? = null
        var defaultBotObject: DefaultBotObject6? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> defaultBotObject = DefaultBotObjectAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required: a name missing from the response leaves its variable
        // null, and the !! throws NullPointerException.
        return Chat3(
            id = id!!,
            chatId = chatId!!,
            defaultBotObject = defaultBotObject!!
        )
    }
}
