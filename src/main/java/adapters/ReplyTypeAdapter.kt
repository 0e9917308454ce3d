package adapters

import app.graphql.schema.AnnouncementType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter2

object ReplyTypeAdapter : Adapter<AnnouncementType> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: AnnouncementType
  ) {
    writer.value(value.rawValue)
  }

  /**
   * A null token throws through !!. An unknown raw string falls back to UNKNOWN__ instead of
   * throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementType {
    val string = reader.nextString()!!
    return AnnouncementType.values().find { it.rawValue == string } ?:
        AnnouncementType.UNKNOWN__
  }
}
