/*
 * Does for BotId what BotIdDataAdapter does for Bot3Id: it maps a response object with a string id
 * and a BigInt botId. Field order is free when reading, and writing emits only the two pairs, so
 * the caller opens and closes the object.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotIdRefAdapter : Adapter<BotId> {
    val RESPONSE_NAMES = listOf("id", "botId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotId {
        var id: String? = null
        var botId: Long? = null
        while (true) {
            // Matching is by name against RESPONSE_NAMES, so index 0 is id and index 1 is botId;
            // any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the object leaves its variable null, and !! then throws
        // NullPointerException.
        return BotId(
            id = id!!,
            botId = botId!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BotId
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    }
}
