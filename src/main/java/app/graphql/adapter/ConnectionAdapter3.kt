/*
 * Decodes and encodes a message connection made of a pageInfo object and a list of edges.
 * HasPreviousPageAdapter handles pageInfo and NodeAdapter3 handles each edge. Both are wrapped so
 * that each value is read or written as its own JSON object, and the output order is pageInfo,
 * then edges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.list
import poe.graphql.MessagesConnection3
import poe.graphql.NodeEdge2
import poe.graphql.PageInfoFlags
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter3 : Adapter<MessagesConnection3> {
    val responseFields = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesConnection3 {
        var pageInfo: PageInfoFlags? = null
        var edges: List<poe.graphql.NodeOnlyEdge>? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                // ObjectAdapter with buffered set to false reads the nested object in place from
                // the stream.
                0 -> pageInfo = ObjectAdapter(HasPreviousPageAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> edges = ObjectAdapter(NodeAdapter3, false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing pageInfo or edges fails here with NullPointerException, while an empty edges
        // array gives an empty list.
        return MessagesConnection3(pageInfo!!, edges!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagesConnection3,
    ) {
        writer.name("pageInfo")
        // Opening and closing the object by hand does on the write side what ObjectAdapter does,
        // because HasPreviousPageAdapter writes only the fields inside the braces.
        HasPreviousPageAdapter.let {
            writer.beginObject()
            it.toJson(writer, customScalarAdapters, value.pageInfo)
            writer.endObject()
        }
        writer.name("edges")
        ObjectAdapter(NodeAdapter3, false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
