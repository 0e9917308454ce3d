/*
 * Reads and writes ChatFragmentRef: __typename and id, plus a chat details fragment parsed from
 * the same object. Reading makes two passes, a field scan followed by a rewind and a full fragment
 * read. Writing puts both fields and then the fragment fields into an object the caller has
 * opened.
 */
package app.graphql.adapter

import app.chat.ChatDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatFragmentRef

object PostNodeAdapter : Adapter<ChatFragmentRef> {
    val responseNames = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatFragmentRef {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // 0 is __typename and 1 is id; any other index ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets the details fragment read the object from its first field, including the
        // two consumed above.
        reader.rewind()
        val chatFragment = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)

        // The JSON id is passed as q and the fragment as att. A missing __typename or id makes !!
        // throw NullPointerException.
        return ChatFragmentRef(
            __typename = typename!!,
            q = id!!,
            att = chatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatFragmentRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment fields are appended to the object after __typename and id.
        ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
    }
}
