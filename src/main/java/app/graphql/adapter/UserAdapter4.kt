/*
 * Converts a user's id, optional handle and count of followed bots to and from JSON, as fields of
 * an object whose braces the caller provides. When reading, id and the count are required and
 * asserted non-null, while handle goes through the nullable string adapter and may stay null.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser8

class UserAdapter4 : Adapter<PoeUser8> {
    companion object {
        val Instance = UserAdapter4()
        val fieldNames = listOf("id", "handle", "followeeBotCount")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser8) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("handle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
        writer.name("followeeBotCount")
        // The count is a Long carried through whatever adapter is registered for the BigInt scalar
        // type, so its JSON shape follows that registration.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeBotCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser8 {
        var id: String? = null
        var handle: String? = null
        var followeeBotCount: Long? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> followeeBotCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: a response with id and followeeBotCount but no handle builds a PoeUser8 whose
        // handle is null, while one without followeeBotCount throws NullPointerException.
        return PoeUser8(
            id = id!!,
            handle = handle,
            followeeBotCount = followeeBotCount!!,
        )
    }
}
