/*
 * Maps a page-info object that carries only hasNextPage to SearchTableBoolean and back.
 */
package app.chat

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PageInfoAdapter2 : Adapter<SearchTableBoolean> {
    val responseNames = listOf("hasNextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTableBoolean {
        var hasNextPage: Boolean? = null
        // selectName skips any other key in the object and returns -1 at the object's end, which
        // stops the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // hasNextPage is required, so a response without it throws here instead of defaulting to
        // false.
        return SearchTableBoolean(hasNextPage = hasNextPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTableBoolean) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
