/*
 * Converts the followee-bots query answer, whose only field, entityOfHandle, is read as a
 * buffered, nullable object and written back the same way.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.EntityOfHandleData2
import poe.graphql.EntityOfHandleOnPoeUser

/**
 * The answer of PaginatedPoeUserFolloweeBotsQuery: entityOfHandle, which may be null, read by
 * TypenameUserAdapter from a buffered object (it rewinds for the PoeUser fields).
 */
object EntityOfHandleAdapter3 : Adapter<EntityOfHandleData2> {
    private val RESPONSE_NAMES = listOf("entityOfHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandleData2 {
        var entityOfHandle: EntityOfHandleOnPoeUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so TypenameUserAdapter can rewind in it, and
                // nullable() maps a JSON null to a null entity.
                0 -> entityOfHandle = TypenameUserAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so an absent entityOfHandle and a null one both yield
        // EntityOfHandleData2(null).
        return EntityOfHandleData2(entityOfHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandleData2) {
        writer.name("entityOfHandle")
        // Writes with the same buffered, nullable wrapping used for reading, so a null entity goes
        // out as JSON null.
        TypenameUserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entityOfHandle)
    }
}
