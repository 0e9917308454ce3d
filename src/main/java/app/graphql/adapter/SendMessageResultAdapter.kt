/*
 * Converts a result object with a status, a status message, a chat and a message into a
 * CommandMessageEdgeCreate and back. fromJson turns the status string into a MessageStatus by raw
 * value, reads the required message string, and reads the optional chat and message objects.
 * toJson writes the four fields in a fixed order into an object its caller has opened.
 */
package app.graphql.adapter

import androidx.compose.ui.text.platform.extensions.pP.xZZjHapsnTeS
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MessageStatus
import poe.graphql.Chat5
import poe.graphql.CommandMessageEdgeCreate
import poe.graphql.MessageEdge

object SendMessageResultAdapter : Adapter<CommandMessageEdgeCreate> {
    /**
     * Index 1 comes from an imported constant rather than a literal; fromJson stores the value
     * matched there in statusMessage.
     */
    val fieldNames = listOf("status", xZZjHapsnTeS.nSCqbPneekX, "chat", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommandMessageEdgeCreate {
        var status: MessageStatus? = null
        var statusMessage: String? = null
        var chat: Chat5? = null
        var message: MessageEdge? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    status = MessageStatus.values().find { it.rawValue == rawValue } ?: MessageStatus.UNKNOWN__
                }
                1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                // chat and message accept JSON null through nullable(). chat is buffered with
                // obj(true) so its adapter can rewind, while message is read in one pass.
                2 -> chat = ChatAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> message = EdgeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // status and statusMessage are required and throw NullPointerException when absent; chat
        // and message stay null when absent or null.
        return CommandMessageEdgeCreate(
                status = status!!,
                statusMessage = statusMessage!!,
                chat = chat,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommandMessageEdgeCreate) {
        writer.name("status")
        // Writes the enum's raw string, which reverses the lookup in fromJson.
        writer.value(value.status.rawValue)
        writer.name("statusMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
        writer.name("chat")
        ChatAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.chat)
        writer.name("message")
        EdgeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
