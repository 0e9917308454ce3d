/*
 * Parses a connection object into AvailableBotsConnection2 in two passes over the same JSON
 * object. The first pass reads typename, id and the edge list; after a rewind,
 * PageInfoFragmentAdapter reads the page-info fragment. Each edge is read by NodeIdAdapter inside
 * an unbuffered ObjectAdapter and collected into a list. toJson mirrors this: it writes the three
 * fields, then lets the fragment adapter append its own fields to the same open object.
 */
package app.graphql.adapter

import androidx.appcompat.view.menu.Ct.PbtLRV
import app.chat.PageInfoFragmentAdapter
import poe.graphql.AvailableBotsConnection2
import poe.graphql.ConnectionEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object ConnectionAdapter2 : Adapter<AvailableBotsConnection2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AvailableBotsConnection2 {
        // The leading underscores follow the GraphQL __typename field; all three values are
        // required and checked with !! when the result is built.
        var __typename: String? = null
        var id: String? = null
        var edges: List<ConnectionEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() expects a JSON array; each element is one edge object.
                2 -> edges =
                    ObjectAdapter(NodeIdAdapter, false).list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // the fragment reads its fields from the same object again
        reader.rewind()
        // rewind works only when the reader can replay the current object, such as the map-backed
        // reader a buffered ObjectAdapter supplies; a streaming reader cannot go back.
        val pageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(
            reader,
            customScalarAdapters
        )
        // A missing __typename, id or edges throws NullPointerException here, after the fragment
        // has already been read.
        return AvailableBotsConnection2(
            typename = __typename!!,
            id = id!!,
            edges = edges!!,
            pageInfoFragment = pageInfoFragment

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableBotsConnection2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        ObjectAdapter(NodeIdAdapter, false).list()
            .toJson(writer, customScalarAdapters, value.edges)

        // No writer.name call comes first: the fragment adapter writes its own field names into
        // the current object.
        PageInfoFragmentAdapter.writePageInfoFragment(
            writer,
            customScalarAdapters,
            value.pageInfoFragment
        )
    }

    /**
     * Order sets the indices used in fromJson: position 0 fills __typename, 1 fills id, 2 fills
     * edges.
     */
    val RESPONSE_NAMES = listOf(
        PbtLRV.aKaA,
        "id",
        "edges",
    )
}
