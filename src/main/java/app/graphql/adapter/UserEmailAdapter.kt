/*
 * Converts ViewerPrimaryEmail between JSON and Kotlin. The id is required and read with
 * StringAdapter, while primaryEmail may be null and goes through NullableStringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ViewerPrimaryEmail

object UserEmailAdapter : Adapter<ViewerPrimaryEmail> {
    private val FIELD_NAMES = listOf("id", "primaryEmail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPrimaryEmail {
        var id: String? = null
        var primaryEmail: String? = null
        // Keys outside FIELD_NAMES are skipped by selectName, and the loop exits when it returns
        // -1 at the end of the object.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> primaryEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id!! throws NullPointerException when id was missing; a missing primaryEmail just stays
        // null, the same as an explicit JSON null.
        return ViewerPrimaryEmail(
            id = id!!,
            primaryEmail = primaryEmail
        )
    }

    /**
     * Both keys are always written, with null for an absent email, so the output always contains
     * primaryEmail.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerPrimaryEmail) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("primaryEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryEmail)
    }
}
