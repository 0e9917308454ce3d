/*
 * Converts UserWithHandleData3 to and from JSON; its only field, userWithHandle, is a nullable
 * nested object that UserNodeAdapter reads and writes. Both directions build the same wrapper
 * chain, obj(true) then nullable(), so null handling and nesting match.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.UserWithHandle3
import poe.graphql.UserWithHandleData3

/** Writes or reads [UserWithHandleData3] from json. */
object UserWithHandleAdapter: Adapter<UserWithHandleData3> {

    val RESPONSE_NAMES = listOf(
        "userWithHandle"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): UserWithHandleData3 {
        var userWithHandle: UserWithHandle3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for a buffered object adapter, which lets UserNodeAdapter rewind
                // within the nested object; nullable() maps a JSON null to null.
                0 -> userWithHandle = UserNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so an absent or null userWithHandle gives a result with null in
        // that field.
        return UserWithHandleData3(
            userWithHandle = userWithHandle
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: UserWithHandleData3,
    ) {
        writer.name("userWithHandle")
        // This is the same chain as in fromJson, so a null userWithHandle is written as JSON null.
        UserNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userWithHandle)
    }
}
