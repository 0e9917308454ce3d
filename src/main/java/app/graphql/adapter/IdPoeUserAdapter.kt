/*
 * Maps a user entry with a required string id and an optional poeUser object, which
 * BotFolloweeCountAdapter handles. Fields are read by name in any order and are written as id,
 * then poeUser.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import poe.graphql.PoeUser2
import poe.graphql.UserEntry
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdPoeUserAdapter : Adapter<UserEntry> {
    val RESPONSE_NAMES = listOf(
        "id",
        "poeUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEntry {
        var id: String? = null
        var poeUser: PoeUser2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null poeUser instead of failing, and only a
                // present object reaches BotFolloweeCountAdapter. If the field never appears,
                // poeUser also stays null.
                1 -> poeUser = ObjectAdapter(BotFolloweeCountAdapter, false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is enforced: its absence throws NullPointerException, while poeUser may stay
        // null.
        return UserEntry(
            id = id!!,
            poeUser = poeUser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserEntry) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("poeUser")
        // A null poeUser is written as an explicit JSON null rather than left out.
        ObjectAdapter(BotFolloweeCountAdapter, false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.poeUser)
    }
}
