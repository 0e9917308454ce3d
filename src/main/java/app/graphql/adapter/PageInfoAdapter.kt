/*
 * Reads and writes a paging object: an endCursor string that may be null and a required
 * hasNextPage boolean.
 */
package app.graphql.adapter

import poe.graphql.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.serialization.json.internal.Ei.CRlS

object PageInfoAdapter : Adapter<PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        // endCursor may stay null because it is never checked; hasNextPage is forced with !! when
        // the result is built.
        var endCursor: kotlin.String? = null
        var hasNextPage: kotlin.Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter lets a JSON null through as null, where StringAdapter
                // would reject it.
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"endCursor": null, "hasNextPage": false} gives PageInfo(null, false); a
        // payload without hasNextPage throws NullPointerException.
        return PageInfo(endCursor = endCursor, hasNextPage = hasNextPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        // The cursor is written first, as a JSON null when there is none.
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name(CRlS.vtrkKaiPNarMede)
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf(
        "endCursor",
        "hasNextPage",
    )
}
