/*
 * Converts a JSON object with a single "chat" key to and from CreateMessagesToContinueChat. The
 * nested chat object is passed to ChatDataAdapter through an unbuffered ObjectAdapter in both
 * directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Chat3
import poe.graphql.CreateMessagesToContinueChat

object ChatAdapter2 : Adapter<CreateMessagesToContinueChat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMessagesToContinueChat {
    var __chat: Chat3? = null
    // The chat value is read each time selectName returns index 0, and the loop stops on any other
    // result. A repeated key keeps the last value, and a missing key leaves null, so the !! below
    // throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __chat = ObjectAdapter(ChatDataAdapter, false).fromJson(reader, customScalarAdapters) as Chat3?
    }
    return CreateMessagesToContinueChat(
      chat = __chat!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateMessagesToContinueChat) = writer.name("chat").run {
    ObjectAdapter(ChatDataAdapter, false).toJson(writer, customScalarAdapters, value.chat)
  }

  val RESPONSE_NAMES: List<String> = listOf("chat")
}
