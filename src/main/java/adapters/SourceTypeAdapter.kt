package adapters

import app.graphql.schema.ChatErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter2

object SourceTypeAdapter : Adapter<ChatErrorCode> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatErrorCode
  ) {
    writer.value(value.rawValue)
  }

  /**
   * A null token throws through !!. An unrecognized string maps to UNKNOWN__ rather than failing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatErrorCode {
    val string = reader.nextString()!!
    return ChatErrorCode.values().find { it.rawValue == string } ?:
        ChatErrorCode.UNKNOWN__
  }
}
