/*
 * Decodes a name-change result made of a status enum and a viewer object. The status string is
 * matched against Status3's raw values, and the viewer is handled by UserHandleAdapter inside an
 * ObjectAdapter. Both fields are required. toJson writes the status as its raw string and wraps
 * the viewer fields in an explicit object.
 */
package app.graphql.adapter

import app.graphql.schema.Status3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeSetNameResult
import poe.graphql.ViewerWithPoeUser2

object StatusViewerAdapter4 : Adapter<PoeSetNameResult> {
    val RESPONSE_NAMES = listOf("status", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSetNameResult {
        var status: Status3? = null
        var viewer: ViewerWithPoeUser2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // nextString()!! throws if the status is JSON null. A string that matches no
                    // entry becomes UNKNOWN__, and toJson later writes UNKNOWN__'s own rawValue,
                    // so the original text is not kept on a round trip.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values map to UNKNOWN__
                    status = Status3.values().firstOrNull { it.rawValue == rawValue } ?: Status3.UNKNOWN__
                }
                1 -> viewer = ObjectAdapter(UserHandleAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PoeSetNameResult(
            status = status!!,
            viewer = viewer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSetNameResult) {
        writer.name("status")
        // The enum is written directly as a string value rather than through an adapter, which
        // keeps it symmetric with the nextString lookup in fromJson.
        writer.value(value.status.rawValue)
        writer.name("viewer")
        writer.beginObject()
        UserHandleAdapter.toJson(writer, customScalarAdapters, value.viewer)
        writer.endObject()
    }

}
