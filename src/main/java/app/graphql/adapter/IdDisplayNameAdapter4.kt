/*
 * Maps a flat object with the string fields id and displayName to BotSummary2 and back, and
 * requires both fields when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotSummary2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdDisplayNameAdapter4 : Adapter<BotSummary2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotSummary2 {
        var id: String? = null
        var displayName: String? = null
        // The loop runs until selectName returns something other than 0 or 1. Fields may arrive in
        // either order, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // If either field is missing its variable stays null, and the !! throws.
        return BotSummary2(
            id = id!!,
            displayName = displayName!!,
        )
    }

    /**
     * Only the two fields are written, with no beginObject, so the caller has to open and close
     * the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotSummary2) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(name = "displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
    private val RESPONSE_NAMES = listOf("id", "displayName")
}
