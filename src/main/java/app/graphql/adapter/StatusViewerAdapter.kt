/*
 * Decodes the profile-photo result object, pairing a status enum read from its raw string with a
 * viewer object parsed by PoeUserSummaryAdapter, and encodes it back the same way. Status strings
 * outside the enum fall back to UNKNOWN__. Both fields must be present for fromJson to return.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetProfilePhoto as SetProfilePhotoData
import poe.graphql.Viewer4
import app.graphql.schema.SetProfilePhotoStatus as ProfileStatus
import app.graphql.adapter.PoeUserSummaryAdapter as UserSummaryAdapter

object StatusViewerAdapter : Adapter<SetProfilePhotoData> {
    val RESPONSE_NAMES: List<String> = listOf("status", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetProfilePhotoData {
        var status: ProfileStatus? = null
        var viewer: Viewer4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null status fails here at the !!, before the fallback, because only
                    // the enum lookup sits inside the try.
                    val stringValue = reader.nextString()!!
                    status = try {
                        // unknown raw values map to UNKNOWN__
                        ProfileStatus.values().first { it.rawValue == stringValue }
                    } catch (e: Exception) {
                        ProfileStatus.UNKNOWN__
                    }
                }
                1 -> viewer = UserSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A status or viewer the response never sent leaves its variable null, so the !! throws. A
        // duplicated key keeps the last value read.
        return SetProfilePhotoData(status = status!!, viewer = viewer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetProfilePhotoData) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("viewer")
        UserSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
