/*
 * Converts a JSON object to a MessageAdded value and back. fromJson first collects the typename,
 * id and truncation state by name. It then rewinds the reader so MessageFragmentAdapter can read
 * the fragment's fields from the same object. toJson writes the three scalar fields and then lets
 * the fragment adapter append its own fields into the object the caller has already opened.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import poe.graphql.MessageAdded
import app.graphql.schema.AttachmentTruncationState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttachmentAdapter : Adapter<MessageAdded> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageAdded {
    var __typename: String? = null
    var id: String? = null
    var attachmentTruncationState: AttachmentTruncationState? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the loop,
      // so field order in the JSON does not matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val rawValue = reader.nextString()!!
          // A raw string that matches no rawValue becomes UNKNOWN__ instead of failing the parse.
          attachmentTruncationState = AttachmentTruncationState.values().firstOrNull { it.rawValue == rawValue }
            ?: AttachmentTruncationState.UNKNOWN__
        }
        else -> break
      }
    }
    // the fragment is read from the same object again
    reader.rewind()
    val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
    // Each !! throws if its field was absent or null, so the object must carry all three names.
    return MessageAdded(
      __typename = __typename!!,
      id = id!!,
      attachmentTruncationState = attachmentTruncationState!!,
      messageFragment = messageFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageAdded) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("attachmentTruncationState")
    writer.value(value.attachmentTruncationState.rawValue)
    MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
  }

  val RESPONSE_NAMES = listOf("__typename", "id", "attachmentTruncationState")
}
