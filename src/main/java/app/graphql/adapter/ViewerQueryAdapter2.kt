/*
 * Reads the required "viewer" field as ViewerAvailableBots through AvailableBotsAdapter and wraps
 * it in ViewerData3. Writing emits the same field from value.viewer.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ViewerAvailableBots
import poe.graphql.ViewerData3

object ViewerQueryAdapter2 : Adapter<ViewerData3> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : ViewerData3 {
    // The variable name differs from the JSON key: it holds the object found under "viewer", index
    // 0 of RESPONSE_NAMES.
    var viewerAvailableBots : ViewerAvailableBots? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewerAvailableBots = AvailableBotsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing viewer throws NullPointerException through !!.
    return ViewerData3(viewerAvailableBots!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ViewerData3) {
    writer.name("viewer")
    AvailableBotsAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  val RESPONSE_NAMES = listOf("viewer")

}
