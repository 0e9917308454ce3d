/*
 * Reads and writes the single optional bot field of a MessageBotHeaderFragment, handing the bot
 * object itself to BotDetailsFragmentAdapter2.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

abstract class BotPayloadAdapter2: Adapter<MessageBotHeaderFragment> {
  companion object {
    val BOT_FIELDS = listOf("bot")

    fun readBotPayload(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBotHeaderFragment {
      var botData: BotData? = null
      loop@ while (true) {
        when(reader.selectName(BOT_FIELDS)) {
          // Buffering (the true flag) gives BotDetailsFragmentAdapter2 a reader it can rewind for
          // its image fragment, and a JSON null or missing key yields a null bot.
          0 -> botData = ObjectAdapter(BotDetailsFragmentAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageBotHeaderFragment(botData)
    }

    /**
     * The key is written even when the bot is null, as JSON null.
     */
    fun writeBotPayload(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageBotHeaderFragment) {
      writer.name("bot")
      ObjectAdapter(BotDetailsFragmentAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.bot)
    }

  }
}
