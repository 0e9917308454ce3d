/*
 * Converts a bot's id and shouldHide flag to and from JSON. It handles only the inside of an
 * object, so callers such as BotByIdAdapter add the braces through ObjectAdapter. Both fields are
 * required, and reading without either one fails on the !! when the result is built.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotById

class HideableAdapter : Adapter<BotById> {
    companion object {
        val Instance = HideableAdapter()
        /**
         * selectName returns the position in this list, so 0 reads id and 1 reads shouldHide.
         */
        val fieldNames = listOf("id", "shouldHide")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotById) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shouldHide")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotById {
        var id: String? = null
        var shouldHide: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BotById(
            id = id!!,
            shouldHide = shouldHide!!,
        )
    }
}
