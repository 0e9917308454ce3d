/*
 * Reads and writes a PoeUser: its __typename and id plus a user-profile fragment read from the
 * same object. fromJson calls UserProfileAdapter after the scalar loop every time, with no
 * typename test. toJson adds the fragment's fields after id in the same object.
 */
package app.chat

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for reading/writing [ViewerUser].
 * Handles the nested user profile fragment.
 *
 */
object TypedIdAdapter : Adapter<PoeUser> {
    val responseNames = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser {
        var typename: String? = null
        var id: String? = null
        var viewerInfoUserFragment: ViewerInfoPoeUserFragment? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        viewerInfoUserFragment = UserProfileAdapter.readUserProfile(reader, customScalarAdapters)
        // Both __typename and id are required. A missing typename shows up as a
        // NullPointerException from !!, not as a check message as in the citation and modal
        // adapters.
        return PoeUser(
            __typename = typename!!,
            id = id!!,
            viewerInfoPoeUserFragment = viewerInfoUserFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Writes the profile fragment's fields into the same open object, after __typename and id.
        UserProfileAdapter.writeUserProfile(
            writer,
            customScalarAdapters,
            value.viewerInfoPoeUserFragment
        )
    }
}
