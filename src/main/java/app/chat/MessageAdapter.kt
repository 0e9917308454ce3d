/*
 * Reads and writes the aliased ChatLaunchBlock. Its __typename and id come from the outer object;
 * after a rewind, the same object is passed to PrefillAttachmentAdapter for the fragment part.
 * toJson writes the two names and then lets that adapter append its fields into the same open
 * object, with no nested braces.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.PrefillAttachment as ChatLaunchBlock
import app.chat.AttachmentAdapter as PrefillAttachmentAdapter

object MessageAdapter : Adapter<ChatLaunchBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatLaunchBlock {
    var __typename: String? = null
    var id: String? = null
    // Index 0 stores __typename, index 1 stores id, and any other result stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val fragment = PrefillAttachmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename or id throws through the !! calls.
    return ChatLaunchBlock(__typename!!, id!!, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatLaunchBlock) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment fields are written into the current object, matching how fromJson reads them
    // after the rewind.
    PrefillAttachmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id")
}
