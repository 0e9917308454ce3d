/*
 * Converts a bot-unfollow result with "status", "bot" and "viewer" into PoeBotUnfollow and back.
 * The status is matched by its raw string against BotStatusType. The two nested objects go to
 * UserAdapter5 and IdPoeUserAdapter under their local aliases, and all three fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.BotInfo2
import poe.graphql.PoeBotUnfollow
import poe.graphql.UserEntry
import app.graphql.adapter.UserAdapter5 as BotInfo2Adapter
import app.graphql.adapter.IdPoeUserAdapter as UserEntryAdapter
import app.graphql.schema.BotStatusType

object StatusBotViewerAdapter2 : Adapter<PoeBotUnfollow> {
    private val RESPONSE_NAMES = listOf(
        "status",
        "bot",
        "viewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeBotUnfollow {
        var status: BotStatusType? = null
        var bot: BotInfo2? = null
        var viewer: UserEntry? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A string that matches no constant's rawValue maps to UNKNOWN__ instead of
                // failing, while the !! rejects a null result from nextString.
                0 ->
                    status = reader.nextString()!!.let { string ->
                        BotStatusType.values().firstOrNull { it.rawValue == string } ?: BotStatusType.UNKNOWN__
                    }

                1 -> bot =
                    BotInfo2Adapter.obj()
                        .fromJson(reader, customScalarAdapters)

                2 -> viewer =
                    UserEntryAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // All three fields are required, and any missing key throws at its !!.
        return PoeBotUnfollow(status!!, bot!!, viewer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeBotUnfollow) {
        writer.name("status")
        // Writes the enum's rawValue, the inverse of the lookup in fromJson. A status decoded as
        // UNKNOWN__ is therefore written with UNKNOWN__'s own rawValue, not with the string that
        // was read.
        writer.value(value.status.rawValue)
        writer.name("bot")
            .apply {
                BotInfo2Adapter.obj()
                    .toJson(this, customScalarAdapters, value.bot)
            }
        writer.name("viewer")
            .apply {
                UserEntryAdapter.obj()
                    .toJson(this, customScalarAdapters, value.payload)
            }
    }
}
