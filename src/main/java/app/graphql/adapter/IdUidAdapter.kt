/*
 * Handles a Viewer6 with a required id and an optional uid. uid goes through the BigInt scalar
 * adapter wrapped by nullable(), so JSON null and Kotlin null map onto each other in both
 * directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.schema.BigIntScalarType
import poe.graphql.Viewer6

object IdUidAdapter : Adapter<Viewer6> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer6) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("uid")
        // The nullable() wrapper lets a null uid be written as JSON null instead of being passed
        // to the Long adapter.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
            .toJson(writer, customScalarAdapters, value.uid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer6 {
        var id: String? = null
        var uid: Long? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // uid is null both when the JSON holds null and when the key is absent. Only id is checked
        // with !!.
        return Viewer6(id = id!!, uid = uid)
    }

    /**
     * In fromJson, index 0 is id and index 1 is uid.
     */
    val RESPONSE_NAMES = listOf("id", "uid")
}
