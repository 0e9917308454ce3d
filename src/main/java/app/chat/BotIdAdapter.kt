/*
 * Converts a Bot1 between Apollo JSON and the Kotlin object. It writes an id string and a botId,
 * and the botId goes through whatever adapter is registered for the BigIntScalarType custom
 * scalar. Reading matches each field name against RESPONSE_KEYS by position, so the order of that
 * list decides which branch stores which value.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.serialization.json.internal.Ei.CRlS

object BotIdAdapter  : Adapter<Bot1> {

    /**
     * Index 0 is "id" and index 1 is the constant CRlS.HojPBp, and fromJson stores whatever
     * matches index 1 as botId.
     */
    val RESPONSE_KEYS = listOf(*arrayOf("id", CRlS.HojPBp))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bot1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot1 {
        var id: String? = null
        var botId: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                        .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Both fields are required: if either never matched before the loop ended, its !! throws a
        // NullPointerException.
        return Bot1(id = id!!, botId = botId!!)
    }


}
