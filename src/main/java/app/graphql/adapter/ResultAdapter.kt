/*
 * Reads and writes the AddPrimaryPhoneNumber result: a status enum, an optional error message and
 * a required nested viewer handled by PhoneNumberAdapter. Parsing fills locals by field name and
 * then requires status and viewer. Serialising writes the three names in order and wraps the
 * viewer in its own object.
 */
package app.graphql.adapter

import poe.graphql.AddPrimaryPhoneNumber
import poe.graphql.Viewer11
import app.graphql.schema.PhoneNumberStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter : Adapter<AddPrimaryPhoneNumber> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AddPrimaryPhoneNumber {
    var status: PhoneNumberStatus? = null
    var errorMessage: String? = null
    var viewer: Viewer11? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Any status string with no matching rawValue becomes UNKNOWN__, so a status this client
          // does not know yet still parses.
          status = PhoneNumberStatus.values().firstOrNull { it.rawValue == rawValue }
            ?: PhoneNumberStatus.UNKNOWN__
        }
        // errorMessage stays null when the field is absent or null, and it is passed through
        // without a check.
        1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> viewer = ObjectAdapter(PhoneNumberAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddPrimaryPhoneNumber(
      status = status!!,
      errorMessage = errorMessage,
      viewer = viewer!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddPrimaryPhoneNumber,
  ) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("errorMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    writer.name("viewer")
    // PhoneNumberAdapter writes only the viewer's fields, so the braces are opened and closed
    // here.
    writer.beginObject()
    PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("status", "errorMessage", "viewer")
}
