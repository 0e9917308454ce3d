/*
 * Converts a bot-deletion result into PoeBotDelete and back. The status enum travels as its raw
 * string, and the optional bot is handled by BotAdapter2. Only status is required; bot may be null
 * in both directions.
 */
package app.graphql.adapter

import app.graphql.schema.StatusValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.Bot2
import poe.graphql.PoeBotDelete

object StatusBotAdapter: Adapter<PoeBotDelete> {
    val RESPONSE_NAMES = listOf("status", "bot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeBotDelete {
        var status: StatusValue? = null
        var bot: Bot2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // nextString()!! requires the status to be a non-null JSON string; a JSON null
                    // makes !! throw.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = StatusValue.values().firstOrNull { it.rawValue == rawValue } ?: StatusValue.UNKNOWN__
                }
                // nullable() returns null for a JSON null before BotAdapter2 is consulted, so a
                // deleted entry without bot data is accepted.
                1 -> bot = BotAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // bot is passed through without !!, unlike status.
        return PoeBotDelete(status = status!!, bot = bot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeBotDelete) {
        writer.name("status")
        // The enum is written back as its rawValue, so a status read as UNKNOWN__ is written as
        // that constant's rawValue, not as the original unrecognised string.
        writer.value(value.status.rawValue)
        writer.name("bot")
        BotAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.bot)
    }
}
