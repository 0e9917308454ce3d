/*
 * Reads and writes UserWithHandleData, whose only field userWithHandle may be null. The nested
 * object goes through FolloweesAdapter inside an unbuffered ObjectAdapter made nullable. As a
 * result, JSON null reads as null and a null value writes JSON null.
 */
package app.graphql.adapter

import poe.graphql.UserWithHandle
import poe.graphql.UserWithHandleData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object UserWithHandleAdapter2 : Adapter<UserWithHandleData> {
    val RESPONSE_NAMES = listOf("userWithHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithHandleData {
        var userWithHandle: UserWithHandle? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() checks for a null token first and only calls FolloweesAdapter when an
                // object is present.
                0 -> userWithHandle = ObjectAdapter(FolloweesAdapter, buffered = false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing field leaves userWithHandle null, just like an
        // explicit null.
        return UserWithHandleData(userWithHandle = userWithHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithHandleData) {
        writer.name("userWithHandle")
        ObjectAdapter(FolloweesAdapter, buffered = false).nullable().toJson(writer, customScalarAdapters, value.userWithHandle)
    }
}
