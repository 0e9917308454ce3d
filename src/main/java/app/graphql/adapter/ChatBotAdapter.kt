/*
 * Maps a chat summary, holding a string id, a numeric chat id and a default bot, between JSON and
 * ChatSummary2. fromJson accepts the three fields in any order, reads chatId through the BigInt
 * scalar adapter and the bot through IdDisplayNameAdapter3, and requires all three. toJson writes
 * them back in list order and writes the nested bot's braces itself, around
 * IdDisplayNameAdapter3's output.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatSummary2
import poe.graphql.DefaultBotObject5
import app.graphql.schema.BigIntScalarType

object ChatBotAdapter : Adapter<ChatSummary2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary2 {
    var id: String? = null
    var chatId: Long? = null
    var defaultBotObject: DefaultBotObject5? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        // There is no nullable() wrapper, so defaultBotObject must be an object, and obj() deals
        // with its braces around IdDisplayNameAdapter3.
        2 -> defaultBotObject = IdDisplayNameAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! makes its field required, and a field that never arrived throws
    // NullPointerException.
    return ChatSummary2(
      id = id!!,
      chatId = chatId!!,
      defaultBotObject = defaultBotObject!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSummary2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("chatId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
    writer.name("defaultBotObject")
    writer.beginObject()
    IdDisplayNameAdapter3.toJson(writer, customScalarAdapters, value.defaultBotObject)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("id", "chatId", "defaultBotObject")
}
