/*
 * Converts BalanceTooltipType to and from its JSON string through each constant's rawValue. On
 * reading, a string that no constant carries becomes UNKNOWN__ rather than throwing. On writing,
 * the constant's rawValue is emitted unchanged.
 */
package adapters

import app.graphql.schema.BalanceTooltipType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter that reads and writes enum values based on rawValue */
object EnumRawValueAdapter : Adapter<BalanceTooltipType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceTooltipType {
    val rawValue = reader.nextString()!!
    // The constants are scanned linearly, and the first whose rawValue equals the read string is
    // returned.
    return BalanceTooltipType.values().find { it.rawValue == rawValue }
      ?: BalanceTooltipType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BalanceTooltipType) {
    writer.value(value.rawValue)
  }
}
