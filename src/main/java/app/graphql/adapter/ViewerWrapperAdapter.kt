/*
 * Maps the auto-subscribe result, a single required viewer object, between JSON and
 * AutoSubscribeData. Reading unwraps the viewer through IdUidAdapter inside obj(). Writing opens
 * the object, lets IdUidAdapter fill in the fields and then closes it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AutoSubscribeData
import poe.graphql.Viewer6

object ViewerWrapperAdapter : Adapter<AutoSubscribeData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoSubscribeData {

    var viewer: Viewer6? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          viewer = IdUidAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        else ->
          break
      }
    }
    // If the viewer field is missing, !! throws NullPointerException instead of returning empty
    // data.
    return AutoSubscribeData(viewer = viewer!!)
  }

  val RESPONSE_NAMES = listOf(
    "viewer"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoSubscribeData) {
    writer.name("viewer")
    writer.beginObject()
    IdUidAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }


}
