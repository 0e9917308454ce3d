/*
 * Converts a Bot3Id to and from a GraphQL response object with a string id and a BigInt botId.
 * Reading accepts the two fields in any order. Writing emits just the two name/value pairs,
 * leaving beginObject and endObject to the caller.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotIdDataAdapter : Adapter<Bot3Id> {
    val RESPONSE_NAMES = listOf("id", "botId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot3Id {
        var id: String? = null
        var botId: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Long comes from whatever adapter customScalarAdapters holds for
                // BigIntScalarType.
                1 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id":"a","botId":7} the loop fills both variables and returns Bot3Id("a", 7); if
        // either field never arrived, !! throws NullPointerException.
        return Bot3Id(
            id = id!!,
            botId = botId!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Bot3Id
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    }
}
