/*
 * Maps a viewer object with a required string id and an optional announcement between JSON and
 * Viewer5. The announcement goes through ReplyTypeAdapter made nullable, so a JSON null becomes a
 * null field and is written back as null.
 */
package app.graphql.adapter

import adapters.ReplyTypeAdapter
import app.graphql.schema.AnnouncementType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Viewer5

object AnnouncementAdapter : Adapter<Viewer5> {
    private val FIELD_NAMES = listOf("id", "announcement")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer5 {
        var id: String? = null
        var announcement: AnnouncementType? = null
        while (true) {
            // The object is built as soon as selectName returns -1, meaning no more fields, so the
            // loop ends by returning instead of breaking. A missing id makes id!! throw
            // NullPointerException, while a missing announcement simply stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() checks for a JSON null before handing the value to ReplyTypeAdapter,
                // so that adapter only ever sees a present value.
                1 -> announcement = ReplyTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return Viewer5(
                        id = id!!,
                            announcement = announcement
                    )
            }
        }

    }

    /**
     * Both keys are always written, so an absent announcement appears in the output as an explicit
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer5) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("announcement")
        ReplyTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.announcement)
    }
}
