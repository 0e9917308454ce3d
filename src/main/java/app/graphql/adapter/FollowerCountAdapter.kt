/*
 * Reads and writes the id and followerCount fields of a bot object as an OnBot, through the
 * companion's read and write rather than instance methods. Neither function calls beginObject or
 * endObject, so the caller must open and close the object around them.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.OnBot

abstract class FollowerCountAdapter : Adapter<OnBot> {
    companion object {
        /**
         * read maps index 0 to id and index 1 to followerCount, so this order must match the when
         * branches.
         */
        val fieldNames = listOf("id","followerCount")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBot {
            var id: String? = null
            var followerCount: Long? = null

            whileLoop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // followerCount uses the Long adapter registered for BigIntScalarType.type in
                    // customScalarAdapters.
                    1 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                    else -> break@whileLoop
                }
            }

            // Both fields are required; a response that lacks either one throws
            // NullPointerException here.
            return OnBot(
                    id = id!!,
                    followerCount = followerCount!!
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBot) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("followerCount")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
        }
    }
}
