/*
 * Reads and writes MaybeRedeemOrRefreshMessagePoints: a required viewer object parsed by
 * MessagePointInfoAdapter and a required integer count of redeemed points. Both fields may arrive
 * in any order and must be present. Writing emits viewer, then the count.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.oblelia.ui.components.webview.Yz.ytOVSudfiZC
import poe.graphql.MaybeRedeemOrRefreshMessagePoints
import poe.graphql.Viewer12

internal object ViewerPointsAdapter : Adapter<MaybeRedeemOrRefreshMessagePoints> {
  val responseNames = listOf(
    "viewer",
    "numRedeemedPoints"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaybeRedeemOrRefreshMessagePoints {
    var viewer: Viewer12? = null
    var numRedeemedPoints: Int? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // false reads the viewer straight from the stream without buffering; the field is not
        // nullable, so a JSON null is not accepted here.
        0 -> viewer = ObjectAdapter(MessagePointInfoAdapter, false).fromJson(reader, customScalarAdapters)
        1 -> numRedeemedPoints = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing viewer or count makes !! throw NullPointerException.
    return MaybeRedeemOrRefreshMessagePoints(
      viewer = viewer!!,
      numRedeemedPoints = numRedeemedPoints!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaybeRedeemOrRefreshMessagePoints) {
    writer.name("viewer")
    ObjectAdapter(MessagePointInfoAdapter, false).toJson(writer, customScalarAdapters, value.viewer)
    // The field name written here is the constant ytOVSudfiZC.XMLjChUsIBOrnc, taken as given.
    // Reading matches the literal at index 1 of responseNames.
    writer.name(ytOVSudfiZC.XMLjChUsIBOrnc)
    IntAdapter.toJson(writer, customScalarAdapters, value.numRedeemedPoints)
  }
}
