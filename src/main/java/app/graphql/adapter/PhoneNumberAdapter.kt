/*
 * Converts the viewer's id and primary phone number into Viewer11 and back. The id is required,
 * while the phone number goes through NullableStringAdapter and may be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Viewer11
import poe.graphql.id
import poe.graphql.primaryPhoneNumber

object PhoneNumberAdapter: Adapter<Viewer11> {
    val RESPONSE_NAMES = listOf("id", "primaryPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer11 {
        var id: String? = null
        var primaryPhoneNumber: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, so a missing or null number both
                // leave primaryPhoneNumber as null.
                1 -> primaryPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked with !!; Viewer11 takes its arguments by position, so their order
        // must match its constructor.
        return Viewer11(id!!, primaryPhoneNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer11) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("primaryPhoneNumber")
        // A null phone number is written as an explicit JSON null rather than being omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryPhoneNumber)
    }
}
