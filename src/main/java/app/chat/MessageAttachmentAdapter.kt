/*
 * Reads and writes the OnAttachment shape of a message attachment: a typename and id, plus a
 * fragment that is attached only when the typename satisfies the MessageAttachment type condition.
 * readFrom scans the two response names, evaluates that condition against the adapter context, and
 * on a match rewinds and parses the same object again with AttachmentAdapter. writeTo emits
 * typename and id, then appends the fragment's fields when one is present.
 */
package app.chat

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import y5.KRAZ.OHcAk

abstract class MessageAttachmentAdapter() : Adapter<OnAttachment> {
  companion object {
    /**
     * Positions matter here, because readFrom fills typename from index 0 and id from index 1.
     */
    @JvmField
    val responseNames: kotlin.collections.List<kotlin.String> =
        listOf(*arrayOf("__typename",
        OHcAk.dFuDGdUPFbvsHi))

    @JvmStatic
    fun readFrom(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OnAttachment {
      var messageAttachmentFragment: MessageAttachmentFragment? = null
      var typename: kotlin.String? = null
      var id: kotlin.String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type condition below is evaluated on the typename, so a missing one stops parsing
      // here.
      if (typename == null) throw IllegalStateException("__typename was not found")
      val typeCondition = possibleTypes("MessageAttachment")
      val context = customScalarAdapters.adapterContext
      // The fragment is only read when the typename matches the type condition
      if (typeCondition.evaluate(context.variables(), typename, context, null)) {
        // Rewinding lets AttachmentAdapter read the object again from its start rather than from
        // where this loop stopped.
        reader.rewind()
        messageAttachmentFragment = AttachmentAdapter.fromJson(reader, customScalarAdapters)
      }

      // If the second response name never appeared, id is still null and the assertion throws.
      return OnAttachment(__typename = typename, messageAttachmentFragment =
          messageAttachmentFragment, id = id!!)
    }

    @JvmStatic
    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnAttachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment's fields are written alongside typename and id in the same object, and a null
      // fragment adds nothing.
      value.messageAttachmentFragment.let { if (it != null) {
        AttachmentAdapter.toJson(writer, customScalarAdapters, it)
      } }
    }
  }
}
