/*
 * Converts a chat connection object holding "pageInfo" and a list of "edges" into Chats and back.
 * Each edge is read by IdNodeAdapter5 under its local alias, and the page info is read by
 * HasNextPageAdapter. Both fields are required, and toJson writes them in the order pageInfo, then
 * edges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import poe.graphql.Chats
import poe.graphql.HasNextPageInfo
import poe.graphql.Edge4
import app.graphql.adapter.HasNextPageAdapter as HasNextPageInfoAdapter
import app.graphql.adapter.IdNodeAdapter5 as ChatEdgeAdapter

object PageInfoEdgesAdapter : Adapter<Chats> {

    /**
     * Positions 0 and 1 must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "pageInfo",
        "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chats {
        var pageInfo: HasNextPageInfo? = null
        var edges: List<@JvmSuppressWildcards Edge4>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo =
                    HasNextPageInfoAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                // list() expects a JSON array; an empty array yields an empty list, which passes
                // the !! check below.
                1 -> edges = ChatEdgeAdapter.obj()
                    .list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Example: {"edges":[]} with no pageInfo throws at pageInfo!!, while
        // {"pageInfo":{...},"edges":[]} gives a Chats with no edges.
        return Chats(pageInfo!!, edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chats) {
        writer.name("pageInfo")
            .apply {
                HasNextPageInfoAdapter.obj().toJson(this, customScalarAdapters, value.pageInfo)
            }
        writer.name("edges")
            .apply {
                ChatEdgeAdapter.obj()
                    .list()
                    .toJson(this, customScalarAdapters, value.edges)
            }
    }
}
