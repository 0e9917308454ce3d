/*
 * Converts a send-message follow-up action, an attachment list plus text, between JSON and
 * SendMessageFollowupAction. NodeAdapter reads or writes each attachment inside a buffered
 * ObjectAdapter, and StringAdapter handles the text.
 */
package app.chat

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.chat.SendAttachment as NodeType

/**
 * Adapter for reading/writing [SendMessageFollowupAction].
 */
object SendMessageParamsAdapter : Adapter<SendMessageFollowupAction> {
    val responseNames = listOf("sendAttachments", "sendText")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageFollowupAction {
        var sendAttachments: List<NodeType>? = null
        var sendText: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The true flag buffers each attachment object before NodeAdapter sees it, so that
                // adapter can rewind within one element; writing uses the same flag.
                0 -> sendAttachments =
                    ObjectAdapter(NodeAdapter, true).list().fromJson(reader, customScalarAdapters)

                1 -> sendText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required. An empty attachment array is accepted, but a missing array or
        // missing text throws at the !!.
        return SendMessageFollowupAction(
            sendAttachments = sendAttachments!!,
            sendText = sendText!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageFollowupAction) {
        writer.name("sendAttachments")
        ObjectAdapter(NodeAdapter, true).list().toJson(
            writer,
            customScalarAdapters,
            value.sendAttachments
        )
        writer.name("sendText")
        StringAdapter.toJson(writer, customScalarAdapters, value.sendText)
    }
}
