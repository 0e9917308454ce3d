/*
 * Converts WarningBannerType to and from its JSON string form by matching rawValue. On reading, a
 * string that matches no constant maps to UNKNOWN__ instead of failing. On writing, the constant's
 * rawValue is emitted.
 */
package adapters

import app.graphql.schema.WarningBannerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter that reads and writes enum values based on rawValue */
object EnumRawValueAdapterTwo : Adapter<WarningBannerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WarningBannerType {
    val rawValue = reader.nextString()!!
    // An exact, case-sensitive match on rawValue is required, so a new server value reads as
    // UNKNOWN__.
    return WarningBannerType.values().find { it.rawValue == rawValue }
      ?: WarningBannerType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WarningBannerType) {
    writer.value(value.rawValue)
  }
}
