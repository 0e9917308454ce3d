package app.graphql.adapter

import poe.graphql.DismissAnnouncementViewer
import poe.graphql.Viewer5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.google.android.gms.internal.measurement.w4_2
import json.JsonReader
import json.JsonWriter2

/**
 * Holds the required viewer object of DismissAnnouncementViewer.
 */
internal object ViewerContainerAdapter: Adapter<DismissAnnouncementViewer> {
  val RESPONSE_NAMES = w4_2.K("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DismissAnnouncementViewer {
    var viewer: Viewer5? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // false reads the nested viewer without buffering it first.
        0 -> viewer = ObjectAdapter(AnnouncementAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when viewer is absent.
    return DismissAnnouncementViewer(viewer!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DismissAnnouncementViewer,
  ) {
    writer.name("viewer")
    // AnnouncementAdapter is called directly, so the braces are written around it here.
    writer.beginObject()
    AnnouncementAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }
}
