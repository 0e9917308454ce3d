/*
 * Converts between JSON and the aliased ScreenEvent type, whose only field is a nested bot object
 * handled by BotIdDataAdapter. When reading, that adapter is wrapped in ObjectAdapter, which
 * consumes the enclosing braces. When writing, toJson opens and closes the braces itself.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.OnAddBotChatModal as ScreenEvent
import app.chat.Bot3Id as ExploreBotEvent

object BotDataAdapter : Adapter<ScreenEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenEvent {
    var bot: ExploreBotEvent? = null
    // Only index 0, the "bot" key, keeps the loop going; any other result from selectName ends it.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      bot = ObjectAdapter(BotIdDataAdapter, false).fromJson(reader, customScalarAdapters)
    }
    // The !! turns a response without a "bot" key into a NullPointerException.
    return ScreenEvent(
      bot = bot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenEvent) {
    writer.name("bot")
    writer.beginObject()
    BotIdDataAdapter.toJson(writer, customScalarAdapters, value.bot)
    writer.endObject()
  }

  val RESPONSE_NAMES: List<String> = listOf("bot")
}
