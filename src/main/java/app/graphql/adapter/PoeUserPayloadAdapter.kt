/*
 * Converts PoeUserViewer, a required id plus an optional poeUser object, to and from JSON. The
 * poeUser object is handled by ProfileAdapter and typed as app.graphql.User5 through the PoeUser5
 * import alias.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.User5 as PoeUser5
import poe.graphql.PoeUserViewer

object PoeUserPayloadAdapter : Adapter<PoeUserViewer> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "poeUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUserViewer {
        var id: String? = null
        var poeUser: PoeUser5? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null poeUser, and the unbuffered ObjectAdapter
                // enters the nested object around ProfileAdapter.
                1 -> poeUser = ObjectAdapter(ProfileAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced with !!, so an absent id throws while an absent poeUser is kept as
        // null.
        return PoeUserViewer(id!!, poeUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUserViewer) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("poeUser")
        // The same wrapped adapter as in fromJson is used, so a null poeUser is written as JSON
        // null.
        ObjectAdapter(ProfileAdapter, false).nullable().toJson(writer, customScalarAdapters, value.poeUser)
    }
}
