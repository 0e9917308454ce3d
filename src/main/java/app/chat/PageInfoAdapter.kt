/*
 * Converts PageInfo to and from JSON in a single pass, without rewinding. It reads endCursor,
 * which may be null, and hasNextPage, which is required. Both the read list and the writer take
 * the second key from XqHTdwrM.hzqbyxg, so the name always matches in both directions.
 */
package app.chat

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PageInfoAdapter : Adapter<PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null

    while (true) {
      // Index 0 maps to endCursor and 1 to the key from XqHTdwrM.hzqbyxg.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or an absent key both leave endCursor null without error.
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        else -> break
      }
    }
    // Only hasNextPage is enforced; a missing key throws IllegalStateException.
    checkNotNull(hasNextPage)
    return PageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageInfo) {
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    // Uses the same constant as RESPONSE_NAMES, so written output reads back under the same index.
    writer.name(XqHTdwrM.hzqbyxg)
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  private val RESPONSE_NAMES: List<String> = listOf("endCursor", XqHTdwrM.hzqbyxg)
}
