/*
 * Converts a bot-reply wrapper that holds one required node, and hands the node object to
 * TypedIdAdapter for both reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotMessage
import poe.graphql.Node22

/** The bot's reply of a sent message's payload: `botMessage { node { __typename id ...MessageFragment } }`. */
object NodeEdgeAdapter3 : Adapter<BotMessage> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotMessage {
        var node: Node22? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole node object before TypedIdAdapter reads it, so a
                // rewind inside it returns to the node's start.
                0 -> node = TypedIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent node key throws NullPointerException here.
        return BotMessage(node = node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotMessage) {
        writer.name("node")
        TypedIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
