/*
 * Converts an AvailableSubscriptionOfferFeature to and from a JSON object with an id, an integer
 * monthly points grant and a list of included item strings. The adapter built by list() expects a
 * non-null array of non-null strings.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object PointsPlanAdapter : Adapter<AvailableSubscriptionOfferFeature> {
  /**
   * fromJson maps selectName's index through this order: 0 is id, 1 is monthlyPointsGrant and 2 is
   * includedItemStrings.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "monthlyPointsGrant", "includedItemStrings")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableSubscriptionOfferFeature,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("monthlyPointsGrant")
    IntAdapter.toJson(writer, customScalarAdapters, value.monthlyPointsGrant)
    writer.name("includedItemStrings")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.includedItemStrings)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableSubscriptionOfferFeature {
    var id: String? = null
    var monthlyPointsGrant: Int? = null
    var includedItemStrings: List<String>? = null
    // Fields may come in any order, and a repeated name keeps its last value. Any index other than
    // 0 to 2 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> monthlyPointsGrant = IntAdapter.fromJson(reader, customScalarAdapters)

        2 -> includedItemStrings = StringAdapter.list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // All three fields are required, so a response without, for example, includedItemStrings
    // throws NullPointerException here through !!.
    return AvailableSubscriptionOfferFeature(
      id = id!!,
      monthlyPointsGrant = monthlyPointsGrant!!,
      includedItemStrings = includedItemStrings!!
    )
  }
}
