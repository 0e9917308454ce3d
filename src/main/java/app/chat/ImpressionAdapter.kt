/*
 * Converts AppRatingPrePromptInfo to and from a JSON object. fromJson reads the three fields in
 * whatever order the reader gives them into nullable locals, then builds the value. toJson writes
 * the same three names back in a fixed order. Both long fields go through the custom scalar
 * adapters for the BigInt and UnixTime types.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotStateScalar
import app.graphql.schema.UnixTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImpressionAdapter : Adapter<AppRatingPrePromptInfo> {
    /**
     * selectName returns an index into this list, and that index picks the branch in fromJson, so
     * the order here must stay in step with cases 0, 1 and 2.
     */
    val fieldNames = listOf("state", "totalImpressions", "lastImpressionTime")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AppRatingPrePromptInfo {
        var state: BotStateScalar? = null
        var totalImpressions: Long? = null
        var lastImpressionTime: Long? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // A raw state that matches no enum entry becomes UNKNOWN__ rather than
                    // failing, so the state field still parses.
                    state = BotStateScalar.values().find { it.rawValue == rawValue }
                        ?: BotStateScalar.UNKNOWN__
                }

                1 -> totalImpressions = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> lastImpressionTime = customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws if its field never appeared in the object, so all three fields are
        // required.
        return AppRatingPrePromptInfo(
            state = state!!,
            totalImpressions = totalImpressions!!,
            lastImpressionTime = lastImpressionTime!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppRatingPrePromptInfo
    ) {
        writer.name("state")
        writer.value(value.state.rawValue)
        writer.name("totalImpressions")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.totalImpressions)
        writer.name("lastImpressionTime")
        customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastImpressionTime)
    }
}
