/*
 * Reads the response object whose single field is messageRemoveVote into MessageRemoveVoteData,
 * and writes it back. That field's nested object is read and written by MessageAdapter through
 * obj(), which handles the enclosing braces. The value it yields is a MessageBreakEdgeCreateData2.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Message
import poe.graphql.MessageBreakEdgeCreateData2
import poe.graphql.MessageRemoveVoteData

object MessageRemoveVoteAdapter: Adapter<MessageRemoveVoteData> {
    val RESPONSE_NAMES = listOf("messageRemoveVote")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MessageRemoveVoteData {
        var msg: MessageBreakEdgeCreateData2? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> msg = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If messageRemoveVote never appeared, msg is still null and the !! throws
        // NullPointerException.
        return MessageRemoveVoteData(msg!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageRemoveVoteData
    ) {
        writer.name("messageRemoveVote")
        MessageAdapter.obj().toJson(writer, customScalarAdapters, value.messageRemoveVote)
    }
}
