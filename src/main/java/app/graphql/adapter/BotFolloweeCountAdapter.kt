/*
 * Converts between a PoeUser2 and a JSON object with the fields id and followeeBotCount. fromJson
 * accepts the two fields in any order, and toJson writes id first. The count goes through whatever
 * adapter customScalarAdapters holds for BigIntScalarType, so it stays a Long on both sides.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser2

object BotFolloweeCountAdapter: Adapter<PoeUser2> {
    /**
     * selectName returns a position in this list, so 0 means id and 1 means followeeBotCount in
     * the when below.
     */
    val RESPONSE_NAMES = listOf("id", "followeeBotCount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser2 {
        var id: String? = null
        var count: Long? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required. If either never appeared, its variable is still null and the
        // !! throws NullPointerException.
        return PoeUser2(id!!, count!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("followeeBotCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeBotCount)
    }
}
