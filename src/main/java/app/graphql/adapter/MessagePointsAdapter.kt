/*
 * Converts the one-key root of the points redeem-or-refresh mutation. In both directions it passes
 * the nested object, wrapped in braces by obj(), to ViewerPointsAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MaybeRedeemData
import poe.graphql.MaybeRedeemOrRefreshMessagePoints

/** The data of MaybeRedeemOrRefreshMessagePointsMutation: its one required root field. */
internal object MessagePointsAdapter : Adapter<MaybeRedeemData> {
  /**
   * This is the single key fromJson accepts, so index 0 is its only when branch.
   */
  private val RESPONSE_NAMES = listOf("maybeRedeemOrRefreshMessagePoints")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaybeRedeemData {
    var result: MaybeRedeemOrRefreshMessagePoints? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = ViewerPointsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the key leaves result null, so !! throws NullPointerException instead of
    // returning partial data.
    return MaybeRedeemData(maybeRedeemOrRefreshMessagePoints = result!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaybeRedeemData) {
    writer.name("maybeRedeemOrRefreshMessagePoints")
    ViewerPointsAdapter.obj().toJson(writer, customScalarAdapters, value.maybeRedeemOrRefreshMessagePoints)
  }
}
