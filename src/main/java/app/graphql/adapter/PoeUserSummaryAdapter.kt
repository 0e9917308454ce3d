/*
 * Converts Viewer4 to and from JSON as a required id and a nullable nested poeUser object that
 * UserAdapter reads and writes. fromJson and toJson build the same nullable, unbuffered
 * ObjectAdapter wrapping, which keeps nesting and null handling symmetric between the two
 * directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser3
import poe.graphql.Viewer4

/** Writes or reads [Viewer4] from json. */
object PoeUserSummaryAdapter: Adapter<Viewer4> {

    val RESPONSE_NAMES = listOf(
        "id",
        "poeUser"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): Viewer4 {
        var id: String? = null
        var poeUser: PoeUser3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A new wrapper is built on each match; a JSON null gives null, while an object is
                // entered and left by ObjectAdapter around UserAdapter.
                1 -> poeUser = ObjectAdapter(UserAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id throws at the !!, while an absent poeUser key leaves that field null.
        return Viewer4(
            id = id!!,
            poeUser = poeUser
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: Viewer4,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("poeUser")
        ObjectAdapter(UserAdapter, false).nullable().toJson(writer, customScalarAdapters, value.poeUser)
    }
}
