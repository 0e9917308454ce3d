/*
 * Converts AnnouncementType to and from the raw string used in JSON. On writing, only the value is
 * emitted, not a name.
 */
package adapters

import app.graphql.schema.AnnouncementType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReplyTypeAdapter : Adapter<AnnouncementType> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnnouncementType
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementType {
    // Unmatched strings decode to UNKNOWN__ rather than throwing; only a JSON null throws, via !!.
    val string = reader.nextString()!!
    return AnnouncementType.values().find { it.rawValue == string } ?:
        AnnouncementType.UNKNOWN__
  }
}
