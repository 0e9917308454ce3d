/*
 * Wraps one required node field into a Message and passes the node object to IdentifiedNodeAdapter
 * in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Message
import poe.graphql.Node2
import poe.graphql.NodeWithMessageFragment

object NodeWrapperAdapter : Adapter<Message> {
    val responseNames = listOf("node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("node")
        // obj(true) asks for a buffered object, which allows rewind on the reader handed to
        // IdentifiedNodeAdapter; fromJson uses the same flag, so both sides match.
        IdentifiedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var node: NodeWithMessageFragment? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> node = IdentifiedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response with no node key throws NullPointerException here.
        return Message(
            node = node!!
        )
    }
}
