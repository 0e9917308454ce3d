/*
 * Maps JSON to and from the aliased CategorySelectedEvent, which holds one BotId read by
 * BotIdRefAdapter under the "bot" key. ObjectAdapter handles the object's braces when reading,
 * while toJson writes beginObject and endObject around the inner adapter by hand.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.OnPaywallChatModal as CategorySelectedEvent

object BotPayloadAdapter : Adapter<CategorySelectedEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySelectedEvent {
    var bot: BotId? = null
    // The loop repeats only while the selected name is index 0; anything else stops it.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      bot = ObjectAdapter(BotIdRefAdapter, false).fromJson(reader, customScalarAdapters)
    }
    // A missing "bot" key throws here through the !!.
    return CategorySelectedEvent(
      bot = bot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorySelectedEvent) {
    writer.name("bot")
    writer.beginObject()
    BotIdRefAdapter.toJson(writer, customScalarAdapters, value.bot)
    writer.endObject()
  }

  val RESPONSE_NAMES: List<String> = listOf("bot")
}
