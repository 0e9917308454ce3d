/*
 * Reads and writes a Viewer9, which holds an id and a list of confirmed email strings. Both
 * directions handle the fields in RESPONSE_NAMES order. The list goes through
 * StringAdapter.list(), which maps a JSON array of strings one element at a time.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import poe.graphql.Viewer9

object ConfirmedEmailsAdapter : Adapter<Viewer9> {
    val RESPONSE_NAMES = listOf("id", "confirmedEmails")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Viewer9
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("confirmedEmails")
        // Each element must be a non-null string. An empty list is written as an empty JSON array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.confirmedEmails)

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Viewer9 {
        var id: String? = null
        var confirmedEmails: List<String>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> confirmedEmails = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An empty array still gives an empty list. An absent confirmedEmails key leaves the local
        // null, so !! throws here.
        return Viewer9(id = id!!, confirmedEmails = confirmedEmails!!)
    }
}
