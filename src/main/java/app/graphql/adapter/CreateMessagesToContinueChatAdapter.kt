/*
 * Converts CreateMessagesData to and from JSON; its only field, createMessagesToContinueChat, is a
 * nested object whose contents ChatAdapter2 handles. fromJson wraps ChatAdapter2 in an unbuffered
 * ObjectAdapter, which enters and leaves the nested object around the delegate. toJson brackets
 * the call with beginObject and endObject by hand, so both directions agree on the nesting.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.CreateMessagesData
import poe.graphql.CreateMessagesToContinueChat

/** Writes or reads [CreateMessagesData] from json. */
object CreateMessagesToContinueChatAdapter: Adapter<CreateMessagesData> {

    val RESPONSE_NAMES = listOf(
        "createMessagesToContinueChat"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): CreateMessagesData {
        var createMessagesToContinueChat: CreateMessagesToContinueChat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The false flag means unbuffered, so the nested object is handed straight to
                // ChatAdapter2 and is not held in memory first.
                0 -> createMessagesToContinueChat = ObjectAdapter(ChatAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if its key never appeared, the !! throws NullPointerException.
        return CreateMessagesData(
            createMessagesToContinueChat = createMessagesToContinueChat!!
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: CreateMessagesData,
    ) {
        writer.name("createMessagesToContinueChat")
        writer.beginObject()
        ChatAdapter2.toJson(writer, customScalarAdapters, value.createMessagesToContinueChat)
        writer.endObject()
    }
}
