/*
 * Maps a JSON object with one required chat field to ChatData4, and MembersConnectionAdapter
 * handles the nested object in both directions.
 */
package app.graphql.adapter

import poe.graphql.ChatData4
import poe.graphql.ChatMembers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatAdapter3 : Adapter<ChatData4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData4 {
    var raw: ChatMembers? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter opens and closes the nested object around MembersConnectionAdapter, and
        // the false flag leaves it unbuffered.
        0 -> raw = ObjectAdapter(MembersConnectionAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatData4(
      chat = raw!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData4) {
    writer.name("chat")
    // The braces are written here by hand, mirroring what ObjectAdapter does on read, because
    // MembersConnectionAdapter writes only the fields.
    writer.beginObject()
    MembersConnectionAdapter.toJson(writer, customScalarAdapters, value.chat)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("chat")
}
