package adapters

import app.graphql.schema.BalanceTooltipType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter2

/** An adapter that reads and writes enum values based on rawValue */
object EnumRawValueAdapter : Adapter<BalanceTooltipType> {
  /**
   * A string matching no rawValue yields UNKNOWN__ instead of throwing; a null from nextString()
   * throws at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceTooltipType {
    val rawValue = reader.nextString()!!
    return BalanceTooltipType.values().find { it.rawValue == rawValue }
      ?: BalanceTooltipType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BalanceTooltipType) {
    writer.value(value.rawValue)
  }
}
