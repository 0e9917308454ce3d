/*
 * Maps the response holding an optional entityOfHandle object, which HandleEntityAdapter reads and
 * writes through a buffered, nullable object adapter.
 */
package app.graphql.adapter

import poe.graphql.EntityOfHandle2
import poe.graphql.EntityOfHandleResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

object EntityOfHandleAdapter : Adapter<EntityOfHandleResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandleResponse {
        // Never forced with !!, so an absent field and a JSON null both give a response whose
        // entityOfHandle is null.
        var entityOfHandle: EntityOfHandle2? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole object in memory first, so HandleEntityAdapter can
                // rewind and read it again if it needs to.
                0 -> entityOfHandle = HandleEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EntityOfHandleResponse(entityOfHandle = entityOfHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandleResponse) {
        // nullable() writes a JSON null when entityOfHandle is null.
        writer.name("entityOfHandle")
        HandleEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entityOfHandle)
    }

    val RESPONSE_NAMES = listOf(
        "entityOfHandle",
    )
}
