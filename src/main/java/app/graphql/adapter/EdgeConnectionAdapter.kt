/*
 * Converts a followed-bots connection, made of __typename, id and a list of edges, plus a
 * page-info fragment kept in pageInfoFragment. Writing emits the three named fields, then
 * PageInfoFragmentAdapter writes the fragment with the same writer. Reading picks out the three
 * fields, rewinds, and lets the fragment adapter read the same object again.
 */
package app.graphql.adapter

import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.FolloweeBotsConnection
import poe.graphql.Edge5

object EdgeConnectionAdapter : Adapter<FolloweeBotsConnection> {
    val responseNames = listOf("__typename", "id", "edges")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FolloweeBotsConnection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        // Each edge is written by NodeEdgeAdapter4 as its own object inside a JSON array; an empty
        // list gives an empty array.
        NodeEdgeAdapter4.obj().list().toJson(writer, customScalarAdapters, value.edges)
        PageInfoFragmentAdapter.writePageInfoFragment(writer, customScalarAdapters, value.pageInfoFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FolloweeBotsConnection {
        var typename: String? = null
        var id: String? = null
        var edges: List<Edge5>? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> edges = NodeEdgeAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The loop above has consumed the object, so this rewind is what lets the fragment reader
        // see its fields.
        reader.rewind()
        val pageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(reader, customScalarAdapters)
        // A missing __typename, id or edges throws NullPointerException; an empty edges array is
        // accepted.
        return FolloweeBotsConnection(
            __typename = typename!!,
            id = id!!,
            edges = edges!!,
            pageInfoFragment = pageInfoFragment
        )
    }
}
