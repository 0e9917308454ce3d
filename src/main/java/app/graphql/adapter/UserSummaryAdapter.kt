/*
 * Converts a JSON object with "id" and "displayName" string keys to DefaultBotObject3 and back.
 * The caller must open and close the object, since these methods only handle names and values.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject3

object UserSummaryAdapter : Adapter<DefaultBotObject3> {
    /**
     * The positions in this list become the when branch numbers in fromJson.
     */
    val responseNames = listOf("id", "displayName")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        // Keys are written in list order, but reading does not depend on that order because
        // selectName matches by name.
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject3 {
        var id: String? = null
        var displayName: String? = null
        while (true) {
            // A repeated key overwrites the earlier value. Any other result from selectName ends
            // the loop.
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both strings are required: either missing key throws at !!.
        return DefaultBotObject3(
            id = id!!,

            displayName = displayName!!
        )
    }
}
