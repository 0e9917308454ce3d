/*
 * Converts a user summary object to and from AuthorInfo. read matches each key against fieldNames
 * and keeps the values in locals, building AuthorInfo once no further listed key is found. write
 * emits the same six keys in order into an object the caller has opened. The JSON "id" string is
 * stored as AuthorInfo.name, while "uid" is decoded to a Long through the adapter registered for
 * BigIntScalarType.
 */
package app.chat

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.schema.BigIntScalarType

abstract class UserSummaryAdapter : com.apollographql.apollo3.api.Adapter<AuthorInfo> {
    companion object : UserSummaryAdapter() {
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AuthorInfo =
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorInfo) =
            write(writer, customScalarAdapters, value)

        /**
         * read maps these indices to its branches: 0 ("id") fills name and 4 ("uid") fills uid.
         * Reordering this list shifts those branches.
         */
        val fieldNames: List<String> = listOf(*arrayOf("id", "handle",
            "fullName", "profilePhotoUrl", "uid", "viewerIsFollowing"))

        /**
         * name, uid and viewerIsFollowing are required, and checkNotNull throws
         * IllegalStateException when one is missing. handle, fullName and profilePhotoUrl may be
         * absent or JSON null and then stay null. Unlike BotAdapter.read, this never rewinds,
         * since AuthorInfo takes only these six values.
         */
        fun read(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AuthorInfo {
            var uid: Long? = null
            var name: String? = null
            var handle: String? = null
            var fullName: String? = null
            var profilePhotoUrl: String? = null
            var viewerIsFollowing: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    1 -> {
                        handle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    2 -> {
                        fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    3 -> {
                        profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    4 -> {
                        // The cast to Long requires the adapter registered for
                        // BigIntScalarType.type to produce a Long.
                        uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
                    }
                    5 -> {
                        viewerIsFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    else -> {
                        checkNotNull(name)
                        checkNotNull(uid)
                        checkNotNull(viewerIsFollowing)
                        // The arguments are positional. uid goes fifth in the call even though it
                        // is declared first among the locals.
                        return AuthorInfo(name, handle, fullName, profilePhotoUrl, uid, viewerIsFollowing)
                    }
                }
            }
        }

        /**
         * Mirrors read: name goes back under "id", and the three nullable strings are written as
         * JSON null when absent.
         */
        fun write(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorInfo) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("handle")
            val nullableStringAdapter = NullableStringAdapter
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
            writer.name("fullName")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
            writer.name("profilePhotoUrl")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
            writer.name("uid")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
            writer.name("viewerIsFollowing")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowing)
        }
    }
}
