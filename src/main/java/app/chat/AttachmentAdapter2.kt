package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import n6.f_2
import n6.g_2

/**
 * Builds Attachment: __typename and id come from the loop, then the attachment fragment is read
 * from the same reader.
 */
internal object AttachmentAdapter2 : Adapter<Attachment> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Attachment {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // 0 is __typename and 1 is id, following RESPONSE_NAMES order; other results end the loop.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = e_2.a.fromJson(reader, customScalarAdapters) as String?
        1 -> id = e_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    reader.f0()
    val messageAttachmentFragment = AttachmentAdapter.read(reader, customScalarAdapters)

    // Checked after the fragment read; either field missing throws IllegalStateException.
    checkNotNull(__typename)
    checkNotNull(id)
    return Attachment(
      __typename = __typename,
      id = id,
      messageAttachmentFragment = messageAttachmentFragment
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: Attachment) {
    writer.y0("__typename")
    e_2.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    e_2.a.toJson(writer, customScalarAdapters, value.id)
    AttachmentAdapter.write(writer, customScalarAdapters, value.messageAttachmentFragment)
  }

  /**
   * Order must match the when indices above.
   */
  private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.L("__typename", "id")
}
