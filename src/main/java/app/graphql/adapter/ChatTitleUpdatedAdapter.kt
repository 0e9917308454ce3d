/*
 * Reads and writes the payload that holds one chatTitleUpdated object. The object's own fields are
 * handed to UserIdTitleAdapter, wrapped in an unbuffered ObjectAdapter that opens and closes the
 * JSON object around it.
 */
package app.graphql.adapter

import poe.graphql.ChatTitleUpdated
import poe.graphql.ChatTitleUpdatedData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatTitleUpdatedAdapter : Adapter<ChatTitleUpdatedData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatTitleUpdatedData {
        // Stays null until the matching field is seen; selectName skips any other field.
        var chatTitleUpdated: ChatTitleUpdated? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatTitleUpdated =
                    StringAdapter.let {
                        // Unbuffered means UserIdTitleAdapter reads straight from the incoming
                        // reader, with no in-memory copy of the object.
                        ObjectAdapter(UserIdTitleAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                    }

                else -> break
            }
        }
        // The field is required, so a payload without chatTitleUpdated makes !! throw
        // NullPointerException.
        return ChatTitleUpdatedData(chatTitleUpdated!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatTitleUpdatedData
    ) {
        // Only this one name is written; the enclosing object's braces come from the caller.
        writer.name("chatTitleUpdated")
        StringAdapter.let {
            ObjectAdapter(UserIdTitleAdapter, false)
                .toJson(writer, customScalarAdapters, value.chatTitleUpdated)
        }
    }

    val RESPONSE_NAMES = listOf(
        "chatTitleUpdated",
    )
}
