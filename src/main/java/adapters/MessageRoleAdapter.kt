/*
 * Reads and writes MessageRole as its raw string value. Writing emits a bare value, so the caller
 * must already have written the field name.
 */
package adapters

import app.graphql.schema.MessageRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageRoleAdapter : Adapter<MessageRole> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageRole
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRole {
    // Strings with no matching constant map to UNKNOWN__, and a JSON null throws through !!.
    val string = reader.nextString()!!
    return MessageRole.values().find { it.rawValue == string } ?:
        MessageRole.UNKNOWN__
  }
}
