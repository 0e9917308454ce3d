/*
 * Reads a chat modal state change event that carries __typename and a chat modal state fragment
 * taken from the same object, and writes both back flat. fromJson scans only __typename, then
 * rewinds so ChatModalAdapter reads the whole object. toJson writes __typename and lets
 * ChatModalAdapter append its fields into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatModalStateChanged
import app.chat.ChatModalAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object TypenameFragmentAdapter : Adapter<ChatModalStateChanged> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatModalStateChanged {
        var typename: String? = null
        // Only __typename is listed, so the loop ends at the first result other than 0; other
        // fields are left for the fragment adapter after the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // ChatModalAdapter starts at the top of the rewound object, which only works if the reader
        // can go back.
        val chatModalStateFragment = ChatModalAdapter.fromJson(reader, customScalarAdapters)
        return ChatModalStateChanged(
            __typename = typename!!,
            chatModalStateFragment = chatModalStateFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatModalStateChanged) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the object the caller opened, with no nesting of
        // their own.
        ChatModalAdapter.toJson(writer, customScalarAdapters, value.chatModalStateFragment)
    }
    private val RESPONSE_NAMES = listOf("__typename")
}
