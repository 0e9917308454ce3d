/*
 * Converts a CommandAttachment, whose own fields are __typename and id, plus an embedded
 * attachment fragment that shares the same JSON object. Reading makes two passes over that object.
 * Writing appends the fragment's fields after id inside the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BotNodeAdapter : Adapter<CommandAttachment> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommandAttachment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Writes the fragment's fields straight after id with no new name, so they land in this same
    // object.
    AttachmentAdapter.toJson(writer, customScalarAdapters, value.messageAttachmentFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommandAttachment {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()

    // Reading starts again from the beginning of the object, so the fragment adapter sees
    // __typename and id again along with its own fields.
    val messageAttachmentFragment = AttachmentAdapter.fromJson(reader, customScalarAdapters)

    return CommandAttachment(
      typename = typename!!,
      id = id!!,
      messageAttachmentFragment = messageAttachmentFragment
    )
  }
}
