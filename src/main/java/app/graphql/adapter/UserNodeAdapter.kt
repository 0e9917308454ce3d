/*
 * Converts a user node between JSON and UserWithHandle3. The node holds __typename, an id stored
 * as userId, and a user fragment. fromJson reads the two strings, rewinds the reader and lets
 * UserFieldsAdapter read the same object again. toJson writes the two strings and then the
 * fragment's fields into one object.
 */
package app.graphql.adapter

import app.chat.UserFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.UserWithHandle3

object UserNodeAdapter : Adapter<UserWithHandle3> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserWithHandle3 {
        var typename: String? = null
        var userId: String? = null
        while (true) {
            // 0 is "__typename" and 1 is "id"; the JSON "id" value lands in userId, and any other
            // result ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        val user = UserFieldsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename or id makes the matching !! throw NullPointerException after the
        // fragment has already been read.
        return UserWithHandle3(
            typename = typename!!,
            userId = userId!!,
            poeUserFragment = user
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserWithHandle3
    ) {
        // Nothing here opens an object, so these fields and those written by UserFieldsAdapter go
        // into an object the caller has already opened.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        // with only makes UserFieldsAdapter the receiver, so this is UserFieldsAdapter.toJson and
        // not this object's own toJson.
        with(UserFieldsAdapter) {
            toJson(writer, customScalarAdapters, value.poeUserFragment)
        }
    }

    val RESPONSE_NAMES = listOf("__typename", "id")
}
