/*
 * Reads and writes an OnPointLimitPaywallChatModal, which holds a nested bot object handled by
 * BotIdAdapter and an integer message cost. fromJson collects both fields by name and requires
 * each one, throwing through !! if either is missing; toJson writes them in the same order inside
 * the caller's open object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object BotCostAdapter : Adapter<OnPointLimitPaywallChatModal> {
  val FieldNames = listOf(*arrayOf(
    "bot",
    "messageCostAmount"
  ))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPointLimitPaywallChatModal {
    var bot: Bot1? = null
    var messageCostAmount: Int? = null
    while (true) {
      when (reader.selectName(FieldNames)) {
        // The false argument reads the nested bot object directly instead of buffering it first.
        0 -> bot = ObjectAdapter(BotIdAdapter, false)
          .fromJson(reader, customScalarAdapters)
        1 -> messageCostAmount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnPointLimitPaywallChatModal(
      bot = bot!!,
      messageCostAmount = messageCostAmount!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPointLimitPaywallChatModal) {
    writer.name("bot")
    ObjectAdapter(BotIdAdapter, false)
      .toJson(writer, customScalarAdapters, value.bot)
    writer.name("messageCostAmount")
    IntAdapter.toJson(writer, customScalarAdapters, value.messageCostAmount)
  }
}
