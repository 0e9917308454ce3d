/*
 * Converts a BotExtras, which carries a single integer, displayMessagePointPrice, to and from
 * JSON.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DisplayMessagePointPriceAdapter : Adapter<BotExtras> {
  public val RESPONSE_NAMES: List<String> = listOf("displayMessagePointPrice")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BotExtras,
  ) {
    writer.name("displayMessagePointPrice")
    IntAdapter.toJson(writer, customScalarAdapters, value.displayMessagePointPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotExtras {
    var displayMessagePointPrice: Int? = null
    // Unlike the when-based loops, this one keeps reading only while the next name is at index 0,
    // so any other index ends it. A repeated key overwrites the earlier value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      displayMessagePointPrice = IntAdapter.fromJson(reader, customScalarAdapters)
    }
    // If the key never appeared, !! throws NullPointerException.
    return BotExtras(displayMessagePointPrice = displayMessagePointPrice!!)
  }
}
