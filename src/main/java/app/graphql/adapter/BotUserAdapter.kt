/*
 * Maps a chat-member object to ChatMemberAdded, where the Bot-specific fields sit in an optional
 * onBot part. Reading collects __typename and id, and then, only if the type condition for "Bot"
 * holds, rewinds and hands the same object to BotInfoAdapter.readBot. Writing adds the bot fields
 * only when onBot is set.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import text.constants.QueryStringConstants
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatMemberAdded
import poe.graphql.OnBot2

object BotUserAdapter : Adapter<ChatMemberAdded> {
    val responseNames = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMemberAdded) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        value.onBot?.let {
            BotInfoAdapter.writeBot(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMemberAdded {
        var typename: String? = null
        var memberId: String? = null
        var onBot: OnBot2? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without __typename fails here with IllegalStateException, because the type
        // check below needs it.
        check(typename != null) { QueryStringConstants.MISSING_TYPENAME_MESSAGE }

        // Read the Bot fields only when __typename matches the Bot type.
        if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // For example, typename "Bot" passes the check, the reader goes back to the start of
            // the object and onBot is filled; any other typename leaves onBot null.
            reader.rewind()
            onBot = BotInfoAdapter.readBot(reader, customScalarAdapters)
        }

        // A missing id throws NullPointerException at the !!.
        return ChatMemberAdded(
            __typename = typename,
            id = memberId!!,
            onBot = onBot
        )
    }
}
