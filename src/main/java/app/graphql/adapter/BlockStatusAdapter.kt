/*
 * Converts a JSON object with "id" and "shouldHide" keys to DefaultBotObject and back. Neither
 * method opens or closes the object, so the caller must already be positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject

object BlockStatusAdapter : Adapter<DefaultBotObject> {

    /**
     * selectName returns a position in this list, so index 0 fills id and index 1 fills shouldHide
     * in fromJson; reordering the list requires changing the when branches too.
     */
    val responseNames = listOf("id", "shouldHide")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shouldHide")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject {
        var id: String? = null

        var shouldHide: Boolean? = null
        // A repeated key overwrites the earlier value. Any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key was never seen, its variable is still null and !! throws
        // NullPointerException.
        return DefaultBotObject(
            id = id!!,

            shouldHide = shouldHide!!
        )
    }
}
