package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A chat's default bot in the chat list: __typename and id, then ChatListBotFragment read from the
 * same object after a rewind. Writes only the fields; the caller supplies the braces.
 */
object BotIdentityAdapter : Adapter<DefaultBotObject> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val chatListBotFragment = ChatListBotAdapter.fromJson(reader, customScalarAdapters)
    return DefaultBotObject(__typename = __typename!!, id = id!!, chatListBotFragment = chatListBotFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    ChatListBotAdapter.toJson(writer, customScalarAdapters, value.chatListBotFragment)
  }
}
