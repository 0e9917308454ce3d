/*
 * Converts NodeWithMessageFragment, imported here as TypedIdNode2, to and from JSON. fromJson
 * reads __typename and id by key, rewinds the reader and passes the same object to
 * MessageFragmentAdapter.readMessageFragment, so every result carries a message fragment. toJson
 * does the reverse: it writes the two scalars and then the fragment's fields, all in the same
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.NodeWithMessageFragment as TypedIdNode2

/** Writes or reads [TypedIdNode2] from json. */
object IdentifiedNodeAdapter: Adapter<TypedIdNode2> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): TypedIdNode2 {
        var typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind must come before the fragment read, because the loop above has already
        // consumed fields that the fragment also needs.
        reader.rewind()
        val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
        
        // Both scalars are required; a missing __typename or id throws at the !!.
        return TypedIdNode2(
            __typename = typename!!,
            id = id!!,
            messageFragment = messageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: TypedIdNode2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
    }
}
