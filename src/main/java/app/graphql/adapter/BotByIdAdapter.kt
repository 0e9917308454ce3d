/*
 * Converts the response data of a bot lookup to and from JSON, with a single key "botById" whose
 * object HideableAdapter handles. Both directions wrap that adapter in ObjectAdapter for the
 * surrounding braces and in nullable(), so a JSON null maps to a null botById.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotById
import poe.graphql.BotByIdData

class BotByIdAdapter : Adapter<BotByIdData> {
    companion object {
        val Instance = BotByIdAdapter()
        /**
         * The position in this list is the number selectName returns, so case 0 in fromJson means
         * "botById".
         */
        val fieldNames = listOf("botById")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotByIdData) {
        writer.name("botById")
        ObjectAdapter(HideableAdapter.Instance, false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.botById)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotByIdData {
        // Stays null when the key is absent or its value is JSON null; either way the result is a
        // BotByIdData with no bot.
        var botById: BotById? = null
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> botById = ObjectAdapter(HideableAdapter.Instance, false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BotByIdData(
            botById = botById,
        )
    }
}
