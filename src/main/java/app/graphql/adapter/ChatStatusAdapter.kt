/*
 * Maps the result of setting a chat title to and from ChatSetTitle: an optional chat object plus a
 * required status enum. The chat goes through ChatTitleAdapter, while the status travels as its
 * raw string and is matched against the Status2 entries.
 */
package app.graphql.adapter

import app.graphql.schema.Status2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.ChatSetTitle
import poe.graphql.ChatSummary

object ChatStatusAdapter : Adapter<ChatSetTitle> {
    val RESPONSE_NAMES: List<String> = listOf<String>("chat", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSetTitle {
        var chat: ChatSummary? = null
        var status: Status2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = ObjectAdapter(ChatTitleAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                1 -> {
                    // A JSON null in the status field makes !! throw here; a string that no
                    // Status2 entry carries, say "X", becomes UNKNOWN__.
                    val typename = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    status = Status2.entries.find { it.rawValue == typename } ?: Status2.UNKNOWN__
                }
                else -> break
            }
        }
        // status is required, so an absent key leaves it null and !! throws, while chat may stay
        // null.
        return ChatSetTitle(chat, status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSetTitle) {
        writer.name("chat")
        ObjectAdapter(ChatTitleAdapter, false).nullable().toJson(writer, customScalarAdapters, value.chat)
        writer.name("status")
        // Only the raw value is written, so a status read as UNKNOWN__ goes back out as
        // UNKNOWN__'s raw value, not as the text that was received.
        writer.value(value.status.rawValue)
    }
}
