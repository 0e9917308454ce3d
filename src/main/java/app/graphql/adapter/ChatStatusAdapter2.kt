/*
 * Converts a chat mutation result between JSON and ChatMutationResult, which holds a status, a
 * message string and an optional chat. fromJson gathers the fields in whatever order they arrive
 * into local nullables and builds the result when the object ends. toJson writes status,
 * statusMessage and chat in that fixed order. The chat object goes to ChatDefaultBotAdapter2
 * through an unbuffered, nullable ObjectAdapter in both directions.
 */
package app.graphql.adapter

import poe.graphql.Chat
import poe.graphql.ChatMutationResult
import app.graphql.schema.ChatEventStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import g6.UPL.OwWCRMoc

object ChatStatusAdapter2 : Adapter<ChatMutationResult> {
    /**
     * selectName returns an index into this list, so the when branches depend on its order: 0 is
     * status, 1 fills statusMessage and 2 fills chat.
     */
    val RESPONSE_NAMES = listOf("status", OwWCRMoc.vmxjQiopSxXbjL, "chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMutationResult {
        var status: ChatEventStatus? = null
        var statusMessage: String? = null
        var chat: Chat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A raw status string that matches no ChatEventStatus rawValue becomes UNKNOWN__
                // rather than failing.
                0 -> status = reader.nextString()!!.let { rawValue -> ChatEventStatus.values().find { it.rawValue == rawValue } ?: ChatEventStatus.UNKNOWN__ }
                1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chat = ObjectAdapter(ChatDefaultBotAdapter2, buffered = false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // status and statusMessage are required, and !! throws NullPointerException if either
        // never appeared; chat may stay null.
        return ChatMutationResult(status!!, statusMessage!!, chat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMutationResult) {
        writer.name("status")
        writer.value(value.status.rawValue)

        writer.name("statusMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)

        writer.name("chat")
        ObjectAdapter(ChatDefaultBotAdapter2, buffered = false).nullable().toJson(writer, customScalarAdapters, value.chat)
    }
}
