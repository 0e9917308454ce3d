/*
 * Converts a viewer object into Viewer and back. The fields id and hasCompletedMultiplayerNux are
 * required scalars, while poeUser may be null. UserIdAdapter2 handles poeUser, with obj() for its
 * braces and nullable() for JSON null. Fields are written in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser
import poe.graphql.Viewer

object PoeUserAdapter : Adapter<Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
        var id: String? = null
        var hasCompletedMultiplayerNux: Boolean? = null
        // This is the only optional field: a missing key or a JSON null both leave it null, and
        // Viewer accepts that.
        var poeUser: PoeUser? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasCompletedMultiplayerNux = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> poeUser = UserIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"id":"v1","hasCompletedMultiplayerNux":false,"poeUser":null} gives a
        // Viewer whose poeUser is null, while dropping "id" makes id!! throw.
        return Viewer(
            id = id!!,
            hasCompletedMultiplayerNux = hasCompletedMultiplayerNux!!,
            poeUser = poeUser,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("hasCompletedMultiplayerNux")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCompletedMultiplayerNux)
        writer.name("poeUser")
        // nullable() writes a JSON null when poeUser is null instead of leaving the key out.
        UserIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.poeUser)
    }

    val RESPONSE_NAMES = listOf("id", "hasCompletedMultiplayerNux", "poeUser")
}
