/*
 * Maps a viewer object with a required string "id" and an optional BigInt "uid" to Viewer8 and
 * back. The uid goes through whatever adapter customScalarAdapters has registered for
 * BigIntScalarType.type, read as a Long.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.Viewer8

object UserIdAdapter : Adapter<Viewer8> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "uid",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer8 {
        var id: String? = null
        var uid: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, and a missing key also leaves uid null.
                1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Viewer8 takes uid before id, the reverse of the read order; only id is required, and it
        // throws at !! when absent.
        return Viewer8(uid, id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer8) {
        writer.name("id")
            .apply {
                StringAdapter.toJson(this, customScalarAdapters, value.id)
            }
        writer.name("uid")
            .apply {
                // Uses the same registered adapter as fromJson so that a uid round-trips through
                // one conversion, and a null uid is written as JSON null.
                customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
                    .toJson(this, customScalarAdapters, value.uid)
            }
    }
}
