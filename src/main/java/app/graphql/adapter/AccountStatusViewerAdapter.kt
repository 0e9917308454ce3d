/*
 * Converts a PoeSetBio between JSON and Kotlin. It holds a status enum and a nested viewer object.
 * fromJson gathers the fields in any order, using each field's index in RESPONSE_NAMES, and then
 * builds the result. toJson writes only the two fields, in that same order, and hands the viewer
 * to PoeUserPayloadAdapter wrapped by obj().
 */
package app.graphql.adapter

import app.graphql.schema.UpdateBioStatus as AccountStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.PoeSetBio
import poe.graphql.PoeUserViewer

object AccountStatusViewerAdapter : Adapter<PoeSetBio> {
    /**
     * The order of this list sets the branches in fromJson: index 0 is status and index 1 is
     * viewer.
     */
    val RESPONSE_NAMES = listOf("status", "viewer")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PoeSetBio
    ) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("viewer")
        PoeUserPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PoeSetBio {
        var status: AccountStatus? = null
        var viewer: PoeUserViewer? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The string is compared with the rawValue of every AccountStatus constant,
                    // and the first match wins.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values map to UNKNOWN__
                    status = AccountStatus.values().firstOrNull { it.rawValue == rawValue } ?: AccountStatus.UNKNOWN__
                }
                1 -> viewer = PoeUserPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required. If either never appeared before selectName found no match, its
        // !! throws a NullPointerException instead of building a partial object.
        return PoeSetBio(status = status!!, viewer = viewer!!)
    }

}
