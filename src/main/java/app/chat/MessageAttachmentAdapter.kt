package app.chat

import ag.f1_2
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.z_2
import n6.f_2
import n6.g_2
import y5.KRAZ.OHcAk

abstract class MessageAttachmentAdapter() : a_2<OnAttachment> {
  companion object {
    @JvmField
    val responseNames: kotlin.collections.List<kotlin.String> =
        com.google.android.gms.internal.measurement.w4_2.L(arrayOf("__typename",
        OHcAk.dFuDGdUPFbvsHi))

    /**
     * Reads __typename and id, then reads the MessageAttachment fragment only when the typename
     * satisfies the type condition. Otherwise the fragment stays null.
     */
    @JvmStatic
    fun readFrom(
      reader: f_2,
      customScalarAdapters: z_2,
    ): OnAttachment {
      var messageAttachmentFragment: MessageAttachmentFragment? = null
      var typename: kotlin.String? = null
      var id: kotlin.String? = null
      while (true) {
        when (reader.e0(responseNames)) {
          0 -> typename = com.apollographql.apollo3.api.e_2.a.b(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.e_2.a.b(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException. A missing id throws at the id!! below
      // instead.
      if (typename == null) throw IllegalStateException("__typename was not found")
      val typeCondition = f1_2.o6("MessageAttachment")
      val context = customScalarAdapters.b
      // The fragment is only read when the typename matches the type condition
      if (f1_2.U4(typeCondition, context.b(), typename, context)) {
        // f0 is called on the same reader just before the fragment adapter reads from it, so keep
        // that order.
        reader.f0()
        messageAttachmentFragment = AttachmentAdapter.read(reader, customScalarAdapters)
      }

      return OnAttachment(typename = typename, messageAttachmentFragment =
          messageAttachmentFragment, id = id!!)
    }

    @JvmStatic
    fun writeTo(
      writer: g_2,
      customScalarAdapters: z_2,
      `value`: OnAttachment,
    ) {
      writer.y0("__typename")
      com.apollographql.apollo3.api.e_2.a.a(writer, customScalarAdapters, value.typename)
      writer.y0("id")
      com.apollographql.apollo3.api.e_2.a.a(writer, customScalarAdapters, value.id)

      // A null fragment writes nothing beyond __typename and id.
      value.messageAttachmentFragment.let { if (it != null) {
        AttachmentAdapter.write(writer, customScalarAdapters, it)
      } }
    }
  }
}
