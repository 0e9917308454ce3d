/*
 * Converts a paginated connection object holding a pageInfo object and an edges array into
 * MembersConnection and back. PageInfoAdapter handles pageInfo inside ObjectAdapter. Each array
 * element goes through IdNodeAdapter3 wrapped in ObjectAdapter and list(). The writer repeats this
 * structure, adding braces by hand around pageInfo and reusing the same list adapter for edges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import poe.graphql.MembersConnection
import poe.graphql.PageInfo

object PageConnectionAdapter : Adapter<MembersConnection> {
    val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersConnection {
        var pageInfo: PageInfo? = null
        var edges: List<poe.graphql.NodeEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = ObjectAdapter(PageInfoAdapter, false).fromJson(reader, customScalarAdapters)
                // list() walks the whole JSON array and decodes each element as an object. An
                // empty array yields an empty list, not null.
                1 -> edges = ObjectAdapter(IdNodeAdapter3, false).list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // edges may be empty but not absent: without an "edges" key the local stays null and the
        // !! throws. The same holds for pageInfo.
        return MembersConnection(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersConnection) {
        writer.name("pageInfo")
        writer.beginObject()
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
        writer.endObject()
        // The list adapter writes the array's brackets itself, so unlike pageInfo no beginObject
        // or endObject call is needed here.
        writer.name("edges")
        ObjectAdapter(IdNodeAdapter3, false).list()
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
