/*
 * Converts a PoeSetHandle between JSON and Kotlin. It holds a ViewerStatus enum and a viewer
 * object handled by PoeUserResultAdapter through obj(). fromJson gathers the fields in any order
 * by their index in RESPONSE_NAMES. toJson writes status as the enum's rawValue string.
 */
package app.graphql.adapter

import app.graphql.schema.ViewerStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.PoeSetHandle
import poe.graphql.ViewerWithPoeUser

object StatusViewerAdapter2 : Adapter<PoeSetHandle> {
    val RESPONSE_NAMES = listOf("status", "viewer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSetHandle) {
        writer.name("status")
        // The original string is not kept when a read maps it to UNKNOWN__, so that string cannot
        // be written back here.
        writer.value(value.status.rawValue)
        writer.name("viewer")
        PoeUserResultAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSetHandle {
        var status: ViewerStatus? = null
        var viewer: ViewerWithPoeUser? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The string is matched against the rawValue of each ViewerStatus constant, in
                    // declaration order.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values map to UNKNOWN__
                    status = ViewerStatus.values().firstOrNull { it.rawValue == rawValue } ?: ViewerStatus.UNKNOWN__
                }
                1 -> viewer = PoeUserResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both status and viewer must have been read, or the !! throws.
        return PoeSetHandle(status = status!!, viewer = viewer!!)
    }
}
