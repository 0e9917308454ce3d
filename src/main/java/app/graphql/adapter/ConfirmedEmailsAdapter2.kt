/*
 * Converts a viewer object with an id and a list of confirmed email strings between JSON and
 * ViewerConfirmedEmails. Fields are read by name in any order and are written back in the fixed
 * order id, then confirmedEmails.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import poe.graphql.ViewerConfirmedEmails
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmedEmailsAdapter2 : Adapter<ViewerConfirmedEmails> {
    val RESPONSE_NAMES = listOf(
        "id",
        "confirmedEmails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerConfirmedEmails {
        var viewerId: String? = null
        var confirmedEmails: List<String>? = null

        // Loops until selectName gives a result outside RESPONSE_NAMES' indexes, which ends the
        // object. A repeated field overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the list is read as a string.
                1 -> confirmedEmails = StringAdapter.list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either never appeared, the !! throws NullPointerException.
        // An empty list is accepted.
        return ViewerConfirmedEmails(
            id = viewerId!!,
            confirmedEmails = confirmedEmails!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerConfirmedEmails) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("confirmedEmails")
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, value.confirmedEmails)
    }
}
