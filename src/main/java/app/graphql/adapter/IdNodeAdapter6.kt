/*
 * Reads and writes NodeChatListMessage: __typename and id, plus a chat list message fragment taken
 * from the same object. fromJson first scans for the two fields, then rewinds so the fragment
 * reader sees the whole object again. toJson writes both fields into an object the caller has
 * opened, then lets the fragment writer add its fields to it.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.NodeChatListMessage

internal object IdNodeAdapter6 : Adapter<NodeChatListMessage> {
  val responseNames = listOf("__typename", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeChatListMessage {
    var typename: String? = null
    var id: String? = null
    while (true) {
      // Indices 0 and 1 follow responseNames; any other result ends the scan.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind the fragment reader would start after the last field read and see
    // nothing.
    reader.rewind()
    val chatListMessageFragment = MessageFragmentAdapter2.read(reader, customScalarAdapters)

    // A missing __typename or id makes the !! throw NullPointerException.
    return NodeChatListMessage(
      typename = typename!!,
      id = id!!,
      chatListMessageFragment = chatListMessageFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeChatListMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment fields go into the same object, after __typename and id.
    MessageFragmentAdapter2.write(writer, customScalarAdapters, value.chatListMessageFragment)
  }
}
