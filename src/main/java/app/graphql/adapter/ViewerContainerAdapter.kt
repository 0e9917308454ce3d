/*
 * Reads and writes the single viewer object of a DismissAnnouncementViewer, passing that object's
 * fields to AnnouncementAdapter.
 */
package app.graphql.adapter

import poe.graphql.DismissAnnouncementViewer
import poe.graphql.Viewer5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ViewerContainerAdapter: Adapter<DismissAnnouncementViewer> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DismissAnnouncementViewer {
    var viewer: Viewer5? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // false reads the nested object directly from the stream, with ObjectAdapter consuming its
        // braces.
        0 -> viewer = ObjectAdapter(AnnouncementAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a viewer key the variable stays null and !! throws NullPointerException.
    return DismissAnnouncementViewer(viewer!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DismissAnnouncementViewer,
  ) {
    writer.name("viewer")
    // Explicit braces mirror the ObjectAdapter framing used when reading.
    writer.beginObject()
    AnnouncementAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }
}
