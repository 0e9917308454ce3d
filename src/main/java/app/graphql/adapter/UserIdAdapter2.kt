/*
 * Reads and writes PoeUser: a string id and a uid that uses the custom BigInt scalar and is held
 * as a Long. Both fields are required on read. Writing emits id, then uid, through the same scalar
 * adapter lookup used for reading.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser

object UserIdAdapter2 : Adapter<PoeUser> {
    val responseNames = listOf("id", "uid")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser {
        var id: String? = null
        var uid: Long? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The uid is decoded by whatever adapter customScalarAdapters has registered for
                // BigIntScalarType.type, so its JSON form follows that registration.
                1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either field missing makes its !! throw NullPointerException.
        return PoeUser(
            id = id!!,
            uid = uid!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("uid")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    }
}
