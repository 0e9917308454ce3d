/*
 * Reads and writes ChatErrorCode as its raw string. VoiceRecordInputAdapter uses it, wrapped in
 * NullableAdapter, for its optional metadata field.
 */
package adapters

import app.graphql.schema.ChatErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceTypeAdapter : Adapter<ChatErrorCode> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatErrorCode
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatErrorCode {
    // A null token throws through !!, and any unmatched string becomes UNKNOWN__.
    val string = reader.nextString()!!
    return ChatErrorCode.values().find { it.rawValue == string } ?:
        ChatErrorCode.UNKNOWN__
  }
}
