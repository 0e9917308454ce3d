/*
 * Converts Viewer7 to and from JSON: a required id string and an optional nested poeUser object
 * whose contents UserFolloweesAdapter handles. Both directions wrap that adapter the same way, in
 * an unbuffered ObjectAdapter made nullable, so a JSON null and a null property map onto each
 * other.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser4
import poe.graphql.Viewer7

/** Writes or reads [Viewer7] from json. */
object PoeUserInfoAdapter: Adapter<Viewer7> {

    val RESPONSE_NAMES = listOf(
        "id",
        "poeUser"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): Viewer7 {
        var id: String? = null
        var poeUser: PoeUser4? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null poeUser; otherwise the value goes to
                // ObjectAdapter, which enters and leaves the nested object around
                // UserFolloweesAdapter.
                1 -> poeUser = ObjectAdapter(UserFolloweesAdapter, false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // poeUser may stay null, including when its key is absent; only id is forced with !!.
        return Viewer7(
            id = id!!,
            poeUser = poeUser
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: Viewer7,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("poeUser")
        // This builds the same wrapper chain as fromJson, so a null poeUser is written as an
        // explicit JSON null, not left out.
        ObjectAdapter(UserFolloweesAdapter, false)
            .nullable()
            .toJson(writer, customScalarAdapters, value.poeUser)
    }
}
