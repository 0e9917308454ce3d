/*
 * Reads and writes an explore-bots connection: "__typename" and the "edges" list directly, plus a
 * page-info fragment taken from the same object. fromJson first selects the two named fields, then
 * rewinds and hands the whole object to PageInfoFragmentAdapter. toJson writes the two fields and
 * lets the fragment adapter append its own fields to the same open object.
 */
package app.graphql.adapter

import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import poe.graphql.ExploreBotsConnection
import poe.graphql.NodeWrapper2

object TypenameEdgesAdapter : Adapter<ExploreBotsConnection> {

    private val RESPONSE_NAMES = listOf(
        "__typename",
        "edges",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExploreBotsConnection {
        var typename: String? = null
        var edges: List<@JvmSuppressWildcards NodeWrapper2>? = null
        // Keys may come in any order; an index other than 0 or 1 ends the pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> edges = ExploreBotsEdgeAdapter
                    .obj()
                    .list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.rewind()
        // The rewind works only on a buffered reader, so callers must reach this adapter through a
        // buffered obj(true).
        val pageInfoFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename and edges throw at !! when absent; an empty edges array is accepted.
        return ExploreBotsConnection(typename!!, edges!!, pageInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExploreBotsConnection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("edges")
            .apply {
                ExploreBotsEdgeAdapter
                    .obj()
                    .list()
                    .toJson(this, customScalarAdapters, value.edges)
            }
        // No name is written for the fragment: its fields are merged into the current object,
        // mirroring how fromJson read them from it.
        PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
