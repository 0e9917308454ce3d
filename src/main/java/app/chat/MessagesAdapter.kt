/*
 * Reads and writes the single messages list of a share-messages follow-up action, passing each
 * list element to IdOnlyAdapter inside an ObjectAdapter.
 */
package app.chat

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.list

/**
 * Adapter for reading/writing [ShareMessagesFollowupAction].
 *
 */
object MessagesAdapter : Adapter<ShareMessagesFollowupAction> {
    val responseNames = listOf("messages")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareMessagesFollowupAction {
        var messages: List<Message>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Elements are read unbuffered (false), so each element goes straight from the
                // stream to IdOnlyAdapter.
                0 -> messages = ObjectAdapter(IdOnlyAdapter, false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array is valid and gives an empty list; only a missing messages key throws at
        // the !!.
        return ShareMessagesFollowupAction(messages = messages!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareMessagesFollowupAction) {
        writer.name("messages")
        ObjectAdapter(IdOnlyAdapter, false).list().toJson(writer, customScalarAdapters, value.messages)
    }
}
