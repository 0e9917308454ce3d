/*
 * Converts query data with one required key, viewer. AvailableBotsAdapter reads and writes the
 * contents of that key, and this adapter supplies the braces around them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.PaginatedAvailableBotsData
import poe.graphql.ViewerAvailableBots

/**
 * Reading and writing both go through AvailableBotsAdapter, so a field change there applies in
 * both directions.
 */
object PaginatedAvailableBotsAdapter : Adapter<PaginatedAvailableBotsData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedAvailableBotsData) {
        writer.name("viewer")
        // These braces are written by hand, and they match the unbuffered ObjectAdapter in
        // fromJson, which consumes the same pair when reading.
        writer.beginObject()
        AvailableBotsAdapter.toJson(writer, customScalarAdapters, value.viewer)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedAvailableBotsData {
        var viewer: ViewerAvailableBots? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = ObjectAdapter(AvailableBotsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing viewer makes !! throw NullPointerException.
        return PaginatedAvailableBotsData(viewer!!)
    }
}
