/*
 * Reads and writes a page-info object that carries one required boolean, hasNextPage, and turns it
 * into HasNextPageInfo.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.HasNextPageInfo

object HasNextPageAdapter : Adapter<HasNextPageInfo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HasNextPageInfo {
        // Null until the key is read, so an object without "hasNextPage" makes the !! on return
        // throw rather than default to false.
        var hasNextPage: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HasNextPageInfo(hasNextPage = hasNextPage!!)
    }

    /**
     * Writes only the field pair, so a value of true becomes "hasNextPage": true; the caller opens
     * and closes the surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HasNextPageInfo,
    ) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf("hasNextPage")
}
