/*
 * Reads a message citation in two passes over one JSON object: first only __typename, then, after
 * a rewind, the citation fragment's fields. Writing emits only the fragment's fields into the
 * object the caller opened.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One citation of a message: its __typename, then the citation fragment read from the same object.
 */
object WrapperFragmentAdapter : Adapter<Citation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Citation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the object's start so the fragment adapter sees every field again, __typename
        // included.
        reader.rewind()
        val fragment = MessageCitationFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws a NullPointerException when the object had no __typename.
        return Citation(typename!!, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Citation) {
        MessageCitationFragmentAdapter.toJson(writer, customScalarAdapters, value.messageCitationFragment)
    }
}
