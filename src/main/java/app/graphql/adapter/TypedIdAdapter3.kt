/*
 * Builds a Message3 from one JSON object in two passes. First __typename and id are picked out;
 * then the reader is rewound and MessageFragmentAdapter decodes the whole object as the message
 * fragment. On writing, __typename and id come first, followed by whatever MessageFragmentAdapter
 * writes into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import poe.graphql.Message3
import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdAdapter3 : Adapter<Message3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message3 {
        var typename: String? = null
        var id: String? = null

        // Any name other than __typename or id ends this first pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val messageFragment = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Both __typename and id must have appeared, or the !! throws NullPointerException.
        return Message3(
            __typename = typename!!,
            id = id!!,
            messageFragment = messageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // There is no beginObject here: the fragment's fields go into the object the caller has
        // already opened.
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)

    }
}
