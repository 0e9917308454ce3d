/*
 * Converts between JSON and PageInfoFlags, an object with just hasPreviousPage, using Apollo's
 * Boolean adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PageInfoFlags

object HasPreviousPageAdapter : Adapter<PageInfoFlags> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PageInfoFlags {
        var hasPreviousPage: Boolean? = null

        while (true) {
            // Index 0 of RESPONSE_NAMES is hasPreviousPage; any other result of selectName ends
            // the loop, and the object is then built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails with a null-pointer exception when the response had no hasPreviousPage field.
        return PageInfoFlags(hasPreviousPage = hasPreviousPage!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfoFlags,
    ) {
        // Only the field is written here, with no beginObject or endObject, so the caller must
        // open and close the surrounding object.
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

    val RESPONSE_NAMES = listOf("hasPreviousPage")
}
