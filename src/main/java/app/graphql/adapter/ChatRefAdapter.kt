/*
 * Converts Chat2 to and from JSON. It has three scalar fields, one of them the custom BigInt
 * scalar held as a Long, followed by a chat details fragment read from the same object after a
 * rewind. Reading makes two passes over one object. Writing puts the three fields first and the
 * fragment fields after them, inside an object the caller has already begun.
 */
package app.graphql.adapter

import app.chat.ChatDetailsAdapter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okhttp3.internal.publicsuffix.MNBs.PGTfkpSVGw
import poe.graphql.Chat2

object ChatRefAdapter : Adapter<Chat2> {
    /**
     * Index 0 is the constant PGTfkpSVGw.CzPQ as given, and the when below stores its value as
     * typename. Indices 1 and 2 are id and chatId.
     */
    val responseNames = listOf(PGTfkpSVGw.CzPQ, "id", "chatId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat2 {
        var typename: String? = null
        var id: String? = null
        var chatId: Long? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // chatId is decoded by whatever adapter customScalarAdapters holds for the BigInt
                // scalar type, so its JSON form depends on that registration. toJson uses the same
                // lookup, so both directions agree.
                2 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The reader goes back to the start of this object so the details fragment can read every
        // field, including the three already consumed above.
        reader.rewind()
        val chatFragment = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)

        // All three scalars are required; a missing one makes its !! throw NullPointerException
        // before the object is built.
        return Chat2(
            typename = typename!!,
            id = id!!,
            chatId = chatId!!,
            chatFragment = chatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
    }
}
