/*
 * Converts the JSON object holding an optional "bot" field into BotData2 and back, handing the
 * nested object to NodeRefAdapter2 through a buffered, nullable object adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.Bot3
import poe.graphql.BotData2

object BotHolderAdapter : Adapter<BotData2> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : BotData2 {
    // This stays null when the field is absent or JSON null, because nothing here forces it, so
    // BotData2 may hold a null bot.
    var bot : Bot3? = null
    // selectName gives the index of the next listed name and a value outside 0 once the object is
    // exhausted, which reaches else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bot = NodeRefAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BotData2(bot)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : BotData2) {
    writer.name("bot")
    NodeRefAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.bot)
  }

  val RESPONSE_NAMES = listOf("bot")

}
