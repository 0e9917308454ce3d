/*
 * Maps CreatedBotsConnection to and from JSON. __typename and id are read by name, and edges is
 * read as a JSON array of objects. The page-info fragment is then read from the same object after
 * a rewind. Writing emits the three named keys and lets PageInfoFragmentAdapter add its keys to
 * the same object.
 */
package app.graphql.adapter

import app.chat.PageInfoFragment
import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import poe.graphql.CreatedBotsConnection
import poe.graphql.Edge2 as IdNodeEdgeImpl

object MessageListAdapter : Adapter<CreatedBotsConnection> {
    /**
     * Index 2, "edges", is the array branch in fromJson.
     */
    val responseNames = listOf("__typename", "id", "edges")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBotsConnection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("edges")
        // Each array element is an object handled by IdNodeEdgeAdapter without buffering. list()
        // writes the surrounding brackets.
        IdNodeEdgeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.edges)

        // PageInfoFragmentAdapter writes into the current object without a key of its own, after
        // the edges array.
        PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBotsConnection {
        var typename: String? = null
        var id: String? = null
        var edges: List<IdNodeEdgeImpl>? = null
        var pageInfoFragment: PageInfoFragment? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // An empty array yields an empty list, which is still non-null and passes the !!
                // check below.
                2 -> edges = IdNodeEdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The rewind lets the page-info fragment read from the object's first key again, even
        // though edges was already consumed.
        pageInfoFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename, id and edges must be present or !! throws. pageInfoFragment is passed as
        // read.
        return CreatedBotsConnection(
            __typename = typename!!,

            id = id!!,

            edges = edges!!,

            pageInfoFragment = pageInfoFragment
        )
    }
}
