/*
 * Converts ViewerWithPoeUser, a required id plus an optional poeUser object, to and from JSON. It
 * reads and writes the same keys as PoeUserPayloadAdapter, but here the poeUser object is handled
 * by UserAdapter2 and typed as app.graphql.User6 through the PoeUser6 alias.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.User6 as PoeUser6
import poe.graphql.ViewerWithPoeUser

object PoeUserResultAdapter : Adapter<ViewerWithPoeUser> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "poeUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerWithPoeUser {
        var id: String? = null
        var poeUser: PoeUser6? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives a null poeUser; otherwise ObjectAdapter enters the nested
                // object and lets UserAdapter2 read its fields.
                1 -> poeUser = ObjectAdapter(UserAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id leaves it null and !! throws, while a missing poeUser stays null.
        return ViewerWithPoeUser(id!!, poeUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerWithPoeUser) {
        writer.name("id")
        // id is a non-null String, so the plain StringAdapter is enough on write.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("poeUser")
        ObjectAdapter(UserAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.poeUser)
    }
}
