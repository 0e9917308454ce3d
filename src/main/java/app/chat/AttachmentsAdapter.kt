/*
 * Reads and writes the attachments field of MessageAttachmentsFragment as a JSON array. Each
 * element goes through AttachmentAdapter2, wrapped so that it can rewind within its own object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class AttachmentsAdapter : Adapter<MessageAttachmentsFragment> {

  public companion object {

    public fun readAttachments(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageAttachmentsFragment {
      var attachments: List<Attachment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes ObjectAdapter buffer each element, which AttachmentAdapter2 needs
          // for its rewind. An empty array gives an empty list and passes the check below.
          0 -> attachments =
                ListAdapter(ObjectAdapter(AttachmentAdapter2, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws only when the attachments key never appeared.
      checkNotNull(attachments)
      return MessageAttachmentsFragment(
        attachments = attachments
      )
    }

    public fun writeAttachments(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      messageAttachmentsFragment: MessageAttachmentsFragment,
    ) {
      // The caller must already have opened the enclosing object.
      writer.name("attachments")
      ListAdapter(ObjectAdapter(AttachmentAdapter2, true)).toJson(writer, customScalarAdapters,
          messageAttachmentsFragment.attachments)
    }

    private val RESPONSE_NAMES: List<String> = listOf("attachments")
  }
}
