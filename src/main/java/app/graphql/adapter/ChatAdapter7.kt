/*
 * Converts a chat node (Node3) to and from Apollo JSON, covering four listed fields plus a
 * chat-list fragment that shares the same JSON object. toJson writes the four fields, then lets
 * ChatListChatAdapter.writeChat add the fragment's fields unnamed into the same object. fromJson
 * reads listed fields until selectName returns an index outside 0–3, rewinds the reader, and has
 * ChatListChatAdapter.readChat read the fragment from the object's start. The reader must
 * therefore support rewind.
 */
package app.graphql.adapter

import app.chat.ChatListChatAdapter
import poe.graphql.MessagesConnection2
import poe.graphql.Node3
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChatAdapter7 : Adapter<Node3> {
  /**
   * The order is a contract: selectName returns an index into this list, and the when branches in
   * fromJson map 0 to __typename through 3 to messagesConnection.
   */
  val FIELD_NAMES = listOf("__typename", "id", "chatId", "messagesConnection")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("chatId")
    // chatId is a Long sent through the adapter registered for the BigInt custom scalar, so
    // customScalarAdapters must provide one for BigIntScalarType.type.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)

    writer.name("messagesConnection")
    // The begin/end pair wraps IdEdgesAdapter's fields as a nested object, matching the
    // ObjectAdapter used to read it back.
    writer.beginObject()
    IdEdgesAdapter.toJson(writer, customScalarAdapters, value.messagesConnection)
    writer.endObject()

    ChatListChatAdapter.writeChat(writer, customScalarAdapters, value.chatListChatFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node3 {
    var typename: String? = null
    var id: String? = null
    var chatId: Long? = null
    var messagesConnection: MessagesConnection2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> messagesConnection = ObjectAdapter(IdEdgesAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the object again.
    reader.rewind()
    val __chatListChatFragment = ChatListChatAdapter.readChat(reader, customScalarAdapters)
    // Each !! throws NullPointerException if the response lacked that field, so all four are
    // required.
    return Node3(
        typename = typename!!,
        id = id!!,
        chatId = chatId!!,
        messagesConnection = messagesConnection!!,
        chatListChatFragment = __chatListChatFragment
    )
  }
}
