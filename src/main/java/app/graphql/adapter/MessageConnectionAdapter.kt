/*
 * Reads and writes a SearchEntityConnection made of __typename, id, an edge list and a page-info
 * fragment. fromJson passes over the same object twice: first it collects its own three fields,
 * then it rewinds and lets PageInfoFragmentAdapter read the fragment's fields from the start.
 * toJson writes its fields and then lets the fragment writer add its own to the same open object.
 */
package app.graphql.adapter

import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import poe.graphql.Edge3 as IdNode
import poe.graphql.SearchEntityConnection

object MessageConnectionAdapter: Adapter<SearchEntityConnection> {
    val RESPONSE_NAMES = listOf("__typename", "id", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEntityConnection {
        var __typename: String? = null
        var id: String? = null
        var edges: List<IdNode>? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each edge is read unbuffered by IdNodeAdapter4, and an empty JSON array gives an
                // empty list, which still passes checkNotNull.
                2 -> edges = ObjectAdapter(IdNodeAdapter4, false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields are read again from the start of the object
        reader.rewind()
        // The rewind above only works on a buffered reader, so this adapter has to be reached
        // through an ObjectAdapter created with buffering on. The fragment reader sees every key
        // again, including the ones the loop skipped.
        val pageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(reader, customScalarAdapters)
        return SearchEntityConnection(
            typename = checkNotNull(__typename),
            id = checkNotNull(id),
            edges = checkNotNull(edges),
            pageInfoFragment = pageInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchEntityConnection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        ObjectAdapter(IdNodeAdapter4, false).list().toJson(writer, customScalarAdapters, value.edges)
        // No name is written before this call, because the fragment writer emits its own field
        // names into the object the caller opened.
        PageInfoFragmentAdapter.writePageInfoFragment(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
