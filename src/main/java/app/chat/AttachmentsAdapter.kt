package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import n6.f_2
import n6.g_2

/**
 * All reading and writing happens in companion functions; the class adds no members.
 */
public abstract class AttachmentsAdapter : Adapter<MessageAttachmentsFragment> {

  public companion object {

    public fun readAttachments(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        MessageAttachmentsFragment {
      var attachments: List<Attachment>? = null

      while (true) {
        when (reader.e0(RESPONSE_NAMES)) {
          // List elements go through AttachmentAdapter2 wrapped with true; writeAttachments uses
          // the same wrapping.
          0 -> attachments =
                e_2.a(n0_2(AttachmentAdapter2, true)).c(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent attachments field throws IllegalStateException; an empty list passes.
      checkNotNull(attachments)
      return MessageAttachmentsFragment(
        attachments = attachments
      )
    }

    public fun writeAttachments(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      messageAttachmentsFragment: MessageAttachmentsFragment,
    ) {
      writer.y0("attachments")
      e_2.a(n0_2(AttachmentAdapter2, true)).e(writer, customScalarAdapters,
          messageAttachmentsFragment.attachments)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.K("attachments")
  }
}
