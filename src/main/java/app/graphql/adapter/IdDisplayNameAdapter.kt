/*
 * Converts BotSummary to and from JSON as a flat object with two required strings, id and
 * displayName; fromJson accepts them in any key order, and toJson writes them back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotSummary

/** Writes or reads [BotSummary] from json. */
object IdDisplayNameAdapter: Adapter<BotSummary> {

    val RESPONSE_NAMES = listOf(
        "id",
        "displayName"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): BotSummary {
        var id: String? = null
        var displayName: String? = null

        // If a key is seen twice, the last value is kept, because each match overwrites the local
        // variable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must be present. For example, {"id":"x"} alone makes the !! on displayName
        // throw.
        return BotSummary(
            id = id!!,
            displayName = displayName!!
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: BotSummary,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
}
