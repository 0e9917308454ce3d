/*
 * Converts a chat record between GraphQL response JSON and Chat4. The record holds an id, a chat
 * number typed as the BigInt scalar and a nested default bot object. fromJson fills three nullable
 * locals in whatever order the fields arrive, then insists that all three are present. toJson
 * writes the fields back in a fixed order. It wraps the nested bot in beginObject/endObject by
 * hand, matching the braces that obj(false) consumes when reading.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Chat4
import poe.graphql.DefaultBotObject7
import v6.Ie.vtIa

object ChatDefaultBotAdapter: Adapter<Chat4> {
    /**
     * selectName returns a position in this list, so the when branches depend on this order: 0
     * fills id, 1 fills chatId and 2 fills defaultBotObject.
     */
    val RESPONSE_NAMES = listOf(vtIa.uXKDQEZUE, "chatId", "defaultBotObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat4 {
        var id: String? = null
        var chatId: Long? = null
        var defaultBotObject: DefaultBotObject7? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Long conversion is looked up from customScalarAdapters by the BigInt scalar
                // type on every call, so it follows whatever mapping the client registered.
                1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> defaultBotObject = NamedUserAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three fields was absent, its local is still null and !! throws
        // NullPointerException instead of building a partial Chat4.
        return Chat4(id = id!!, chatId = chatId!!, defaultBotObject = defaultBotObject!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        customScalarAdapters
            .responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("defaultBotObject")
        writer.beginObject()
        NamedUserAdapter.toJson(writer, customScalarAdapters, value.defaultBotObject)
        writer.endObject()
    }
}
