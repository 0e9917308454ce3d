package app.chat

import app.graphql.schema.BigIntScalarType

/**
 * Reads and writes a user summary as AuthorInfo. The JSON key "id" is stored in name, and "uid" is
 * read through the BigIntScalarType adapter and must come back as a Long.
 */
abstract class UserSummaryAdapter : com.apollographql.apollo3.api.Adapter {
    companion object {
        val fieldNames: List<String> = com.google.android.gms.internal.measurement.w4_2.L(arrayOf("id", "handle",
            "fullName", "profilePhotoUrl", "uid", "viewerIsFollowing"))

        /**
         * Keys may come in any order, and a repeated key keeps its last value. The read ends once
         * selectName matches none of fieldNames. id, uid and viewerIsFollowing are required and
         * throw IllegalStateException when absent, while handle, fullName and profilePhotoUrl stay
         * null.
         */
        fun read(reader: json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AuthorInfo {
            var uid: Long? = null
            var name: String? = null
            var handle: String? = null
            var fullName: String? = null
            var profilePhotoUrl: String? = null
            var viewerIsFollowing: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        name = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                    }
                    1 -> {
                        handle = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    2 -> {
                        fullName = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    3 -> {
                        profilePhotoUrl = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }
                    4 -> {
                        uid = customScalarAdapters.responseAdapterFor(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
                    }
                    5 -> {
                        viewerIsFollowing = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    }
                    else -> {
                        checkNotNull(name)
                        checkNotNull(uid)
                        checkNotNull(viewerIsFollowing)
                        return AuthorInfo(name, handle, fullName, profilePhotoUrl, uid, viewerIsFollowing)
                    }
                }
            }
        }

        fun write(writer: json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorInfo) {
            // name goes back under "id", mirroring read, so a write followed by a read keeps it in
            // place.
            writer.name("id")
            com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("handle")
            val nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
            writer.name("fullName")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
            writer.name("profilePhotoUrl")
            nullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
            writer.name("uid")
            customScalarAdapters.responseAdapterFor(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
            writer.name("viewerIsFollowing")
            com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowing)
        }
    }
}
