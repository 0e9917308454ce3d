/*
 * Converts Attachment to and from JSON in two passes over one object. The first pass keeps only
 * __typename and id. After a rewind, AttachmentAdapter reads the whole object again into the
 * message attachment fragment. Writing mirrors this, putting the two fields and the fragment's
 * fields side by side in the object the caller has opened.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AttachmentAdapter2 : Adapter<Attachment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // Index 0 is __typename and 1 is id, matching RESPONSE_NAMES order; reordering that list
      // would swap them.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Rewinding lets AttachmentAdapter read the fields this loop already consumed; this adapter is
    // wrapped in a buffered ObjectAdapter by AttachmentsAdapter for that reason.
    reader.rewind()
    val messageAttachmentFragment = AttachmentAdapter.fromJson(reader, customScalarAdapters)

    // A null here throws IllegalStateException, even if the fragment parsed.
    checkNotNull(__typename)
    checkNotNull(id)
    return Attachment(
      __typename = __typename,
      id = id,
      messageAttachmentFragment = messageAttachmentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Attachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Adds the fragment's fields to the same object rather than nesting them.
    AttachmentAdapter.toJson(writer, customScalarAdapters, value.messageAttachmentFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
