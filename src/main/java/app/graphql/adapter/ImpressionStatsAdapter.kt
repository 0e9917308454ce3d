/*
 * Converts a JSON object holding a bot state, an impression total and a last impression time into
 * a PrePromptInfoItem and back. The state travels as its raw string and is matched against the
 * BotStateScalar entries. Both numbers go through the Long adapters that customScalarAdapters
 * supplies for BigIntScalarType and UnixTimeScalarType. Both directions therefore depend on those
 * lookups succeeding.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotStateScalar
import app.graphql.schema.UnixTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PrePromptInfoItem

object ImpressionStatsAdapter : Adapter<PrePromptInfoItem> {
    val RESPONSE_NAMES =
        listOf(
            "state",
            "totalImpressions",
            "lastImpressionTime"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrePromptInfoItem {
        var state: BotStateScalar? = null
        var totalImpressions: Long? = null
        var lastImpressionTime: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The !! rejects a null state before the lookup. If no entry has this
                    // rawValue, first throws. The catch turns that failure into UNKNOWN__, so a
                    // state string the enum lacks decodes to UNKNOWN__ instead of failing the
                    // whole response.
                    val stringValue = reader.nextString()!!
                    state = try {
                        BotStateScalar.values().first { it.rawValue == stringValue }
                    } catch (e: Exception) {
                        BotStateScalar.UNKNOWN__
                    }
                }
                1 -> totalImpressions = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> lastImpressionTime = customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. A field the response omitted leaves its variable null,
        // and the matching !! throws.
        return PrePromptInfoItem(
            state = state!!,
            totalImpressions = totalImpressions!!,
            lastImpressionTime = lastImpressionTime!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrePromptInfoItem) {
        writer.name("state")
        writer.value(value.state.rawValue)
        writer.name("totalImpressions")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.totalImpressions)
        writer.name("lastImpressionTime")
        customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastImpressionTime)
    }
}
