/*
 * Converts a ChatTitleUpdated event between JSON and Kotlin. Its required id is read with
 * StringAdapter, and its optional title with NullableStringAdapter, which accepts a JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatTitleUpdated

object UserIdTitleAdapter : Adapter<ChatTitleUpdated> {
    private val FIELD_NAMES = listOf("id", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatTitleUpdated {
        var id: String? = null
        var title: String? = null
        // selectName returns 0 for id and 1 for title, skips other keys, and returns -1 at the end
        // of the object, which breaks the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id!! throws NullPointerException if the id key was absent, while a missing title is kept
        // as null.
        return ChatTitleUpdated(
            id = id!!,
            title = title
        )
    }

    /**
     * Always writes both keys; a null title is emitted as an explicit JSON null, not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatTitleUpdated) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
