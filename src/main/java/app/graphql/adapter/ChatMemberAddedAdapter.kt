/*
 * Converts the single-key chatMemberAdded payload to and from ChatMemberAddedData. The nested
 * object is handled by BotUserAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatMemberAdded
import poe.graphql.ChatMemberAddedData

object ChatMemberAddedAdapter : Adapter<ChatMemberAddedData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMemberAddedData {
    var __chatMemberAdded: ChatMemberAdded? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) wraps BotUserAdapter in a buffered ObjectAdapter, so the nested object is
      // buffered before BotUserAdapter reads it. A repeated key keeps the last value, and a
      // missing key makes the !! below throw.
      __chatMemberAdded = BotUserAdapter.obj(true).fromJson(reader, customScalarAdapters) as ChatMemberAdded?
    }
    return ChatMemberAddedData(
      chatMemberAdded = __chatMemberAdded!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMemberAddedData) = writer.name("chatMemberAdded").run {
    BotUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.chatMemberAdded)
  }

  val RESPONSE_NAMES: List<String> = listOf("chatMemberAdded")
}
