/*
 * Maps a response object whose only field is message to MessageBreakEdgeCreateData2, with the
 * nested object handled by NodeWrapperAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Message
import poe.graphql.MessageBreakEdgeCreateData2

object MessageAdapter: Adapter<MessageBreakEdgeCreateData2> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBreakEdgeCreateData2 {
        var message: Message? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable(), a JSON null here becomes a null message instead of an error,
                // while obj() handles the braces of a non-null object.
                0 -> message = NodeWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied here, so a response that omits the message field also yields a null
        // message.
        return MessageBreakEdgeCreateData2(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageBreakEdgeCreateData2) {
        writer.name("message")
        NodeWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
