/*
 * Reads and writes a user's id and follower count as OnPoeUser2. The count goes through whatever
 * adapter customScalarAdapters holds for BigIntScalarType. The logic sits in companion functions,
 * so callers use it without an instance of the abstract class.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.OnPoeUser2

/**
 * The class itself declares no members; the two companion functions carry the conversion.
 */
abstract class FollowerCountAdapter2 : Adapter<OnPoeUser2> {

    companion object {
        val RESPONSE_NAMES = listOf("id", "followerCount")
        fun readFollowerCount(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPoeUser2 {
            var id: String? = null
            var followerCount: Long? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The count is not parsed directly: the adapter registered for the BigInt
                    // scalar reads it and is typed here as Long.
                    1 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a missing one throws NullPointerException.
            return OnPoeUser2(id = id!!, followerCount = followerCount!!)
        }
        /**
         * Mirrors readFollowerCount with the same scalar adapter lookup and writes no enclosing
         * braces.
         */
        fun writeFollowerCount(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPoeUser2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("followerCount")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                .toJson(writer, customScalarAdapters, value.followerCount)
        }
    }


}
