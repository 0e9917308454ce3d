/*
 * Reads and writes a HandleContinueChatForBot, whose chat and bot fields are optional nested
 * objects handled by ChatBotAdapter and IdDisplayNameAdapter. Reading and writing use the same
 * pair of wrapped adapters, so a value written by toJson can be read back by fromJson.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.BotSummary
import poe.graphql.ChatSummary2
import poe.graphql.HandleContinueChatForBot

object ChatBotAdapter2 : Adapter<HandleContinueChatForBot> {
    val RESPONSE_NAMES: List<String> = listOf<String>("chat", "bot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleContinueChatForBot {
        var chat: ChatSummary2? = null
        var bot: BotSummary? = null
        while(true) {
            // selectName answers with the key's position in RESPONSE_NAMES, so 0 is chat and 1 is
            // bot; any other result leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = ObjectAdapter(ChatBotAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                1 -> bot = ObjectAdapter(IdDisplayNameAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is forced with !!, so an object that lacks chat, bot or both still builds
        // with nulls.
        return HandleContinueChatForBot(chat, bot)
    }

    /**
     * Only names and values are written here; opening and closing the surrounding object is not
     * done by this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleContinueChatForBot) {
        writer.name("chat")
        ObjectAdapter(ChatBotAdapter, false).nullable().toJson(writer, customScalarAdapters, value.chat)
        writer.name("bot")
        ObjectAdapter(IdDisplayNameAdapter, false).nullable().toJson(writer, customScalarAdapters, value.bot)
    }
}
