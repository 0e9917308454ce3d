/*
 * Builds a UserBot from __typename, id and a bot fragment whose fields sit in the same JSON
 * object. fromJson works in two passes: the loop takes the two named fields, then rewind returns
 * to the start of the object and BotFragmentAdapter reads the fragment from it. toJson writes
 * __typename and id and then lets BotFragmentAdapter add the fragment's fields to the same open
 * object. There are no beginObject or endObject calls here, so the caller must supply them.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter
import poe.graphql.UserBot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdAdapter4 : Adapter<UserBot> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBot {
        var typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again
        reader.rewind()
        // rewind needs a reader that can replay the current object, such as one produced by a
        // buffered ObjectAdapter, so this adapter has to be wrapped with buffering.
        val userBotFragment = BotFragmentAdapter.readFrom(reader, customScalarAdapters)

        // __typename and id are both required, and !! throws NullPointerException if either is
        // missing.
        return UserBot(__typename = typename!!, id = id!!, userBotFragment = userBotFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        BotFragmentAdapter.BOT_FIELDS
        BotFragmentAdapter.writeTo(writer, customScalarAdapters, value.userBotFragment)
    }
}
