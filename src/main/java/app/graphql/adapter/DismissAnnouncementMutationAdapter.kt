/*
 * Reads and writes the data of the announcement-dismiss mutation, whose single field
 * "dismissAnnouncement" holds a nested object that ViewerContainerAdapter decodes. On reading,
 * ObjectAdapter opens and closes that nested object around the inner adapter. toJson does the same
 * by hand with beginObject and endObject, because the inner adapter only writes the fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DismissAnnouncementData
import poe.graphql.DismissAnnouncementViewer

object DismissAnnouncementMutationAdapter : Adapter<DismissAnnouncementData> {
    val RESPONSE_NAMES = listOf("dismissAnnouncement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissAnnouncementData {
        var dismissAnnouncement: DismissAnnouncementViewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The false flag makes ObjectAdapter stream the nested object instead of buffering
                // it, so the inner adapter reads it once and cannot rewind it.
                0 -> dismissAnnouncement =
                    ObjectAdapter(ViewerContainerAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the response lacks "dismissAnnouncement", the local stays null and the !! throws
        // instead of returning partial data.
        return DismissAnnouncementData(
            dismissAnnouncement = dismissAnnouncement!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DismissAnnouncementData
    ) {
        writer.name("dismissAnnouncement")
        writer.beginObject()
        ViewerContainerAdapter.toJson(writer, customScalarAdapters, value.dismissAnnouncement)
        writer.endObject()
    }
}
