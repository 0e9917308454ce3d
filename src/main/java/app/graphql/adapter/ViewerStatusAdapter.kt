/*
 * Converts the result of setting a follow on a user: a FollowStatus enum plus user and viewer
 * objects, handled by UserProfileAdapter and PoeUserInfoAdapter. The enum is carried as its raw
 * string, and the two objects are handled in the same order on both sides.
 */
package app.graphql.adapter

import app.graphql.schema.FollowStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUserSetFollow
import poe.graphql.User
import poe.graphql.Viewer7

object ViewerStatusAdapter : Adapter<PoeUserSetFollow> {
    val responseNames = listOf("status", "user", "viewer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUserSetFollow) {
        writer.name("status")
        // The enum is written as its rawValue string, the same form that fromJson matches against.
        writer.value(value.status.rawValue)
        writer.name("user")
        UserProfileAdapter.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("viewer")
        PoeUserInfoAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUserSetFollow {
        var status: FollowStatus? = null
        var user: User? = null
        var viewer: Viewer7? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // The raw string is compared with each constant's rawValue; a string that no
                // constant carries maps to UNKNOWN__ instead of failing, while a null string
                // throws NullPointerException at the !!.
                0 -> status = reader.nextString()!!.let { rawValue ->
                    FollowStatus.values().firstOrNull { it.rawValue == rawValue } ?: FollowStatus.UNKNOWN__
                }
                1 -> user = UserProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> viewer = PoeUserInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required, and any missing one throws NullPointerException.
        return PoeUserSetFollow(
            status = status!!,
            user = user!!,
            viewer = viewer!!
        )
    }
}
