/*
 * Converts ChatPointThreshold to and from JSON: a required id string and an optional integer,
 * pointPriceThresholdPerMessage. NullableIntAdapter carries that integer in both directions, so a
 * JSON null reads as null and a null value is written as JSON null instead of being skipped.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatPointThreshold

/** Writes or reads [ChatPointThreshold] from json. */
object PointPriceAdapter: Adapter<ChatPointThreshold> {

    val RESPONSE_NAMES = listOf(
        "id",
        "pointPriceThresholdPerMessage"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): ChatPointThreshold {
        var id: String? = null
        var pointPriceThresholdPerMessage: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // For example, {"id":"c1","pointPriceThresholdPerMessage":null} gives a null
                // threshold, while a value of 50 gives 50; an absent key also leaves it null.
                1 -> pointPriceThresholdPerMessage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments let the constructor order differ from the key order; only id must have
        // been present.
        return ChatPointThreshold(
            pointPriceThresholdPerMessage = pointPriceThresholdPerMessage,
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: ChatPointThreshold,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pointPriceThresholdPerMessage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointPriceThresholdPerMessage)
    }
}
