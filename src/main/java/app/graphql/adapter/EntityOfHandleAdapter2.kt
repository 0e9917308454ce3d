/*
 * Reads and writes the optional "entityOfHandle" field, passing the nested object to
 * PoeUserFragmentAdapter and storing the result, possibly null, in EntityOfHandleData.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.EntityOfHandle
import poe.graphql.EntityOfHandleData

object EntityOfHandleAdapter2 : Adapter<EntityOfHandleData> {
    private val RESPONSE_NAMES = listOf(
        "entityOfHandle",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandleData {
        var entityOfHandle: EntityOfHandle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) is Apollo's buffered object adapter, which loads the object so the
                // inner adapter can rewind over it to read fragments; nullable() lets a JSON null
                // through as Kotlin null.
                0 -> entityOfHandle =
                    PoeUserFragmentAdapter.obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key or a null value yields EntityOfHandleData(null) instead of throwing.
        return EntityOfHandleData(entityOfHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandleData) {
        writer.name("entityOfHandle")
            .apply {
                // toJson must use the same nullable wrapping so that a null entity is written as
                // JSON null.
                PoeUserFragmentAdapter.obj(true).nullable()
                    .toJson(this, customScalarAdapters, value.entityOfHandle)
            }
    }
}
