/*
 * Converts the result of adding an email, made of a status, an optional error message and the
 * viewer, between JSON and AddEmail. The status is a PhoneNumberStatus matched by its raw string,
 * errorMessage is the only nullable field, and ConfirmedEmailsAdapter handles the viewer object's
 * fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AddEmail
import poe.graphql.Viewer9
import app.graphql.schema.PhoneNumberStatus

object StatusResponseAdapter : Adapter<AddEmail> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AddEmail {
    var status: PhoneNumberStatus? = null
    var errorMessage: String? = null
    var viewer: Viewer9? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A string that equals no entry's rawValue becomes PhoneNumberStatus.UNKNOWN__, while a
        // JSON null makes nextString()!! throw.
        0 -> status =
          reader.nextString()!!.let { rawValue ->
            PhoneNumberStatus.values().find { it.rawValue == rawValue }
          } ?: PhoneNumberStatus.UNKNOWN__
        1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> viewer = ConfirmedEmailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // status and viewer are required through !!, while errorMessage may be JSON null or absent.
    return AddEmail(
      status = status!!,
      errorMessage = errorMessage,
      viewer = viewer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddEmail) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("errorMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    writer.name("viewer")
    // The viewer's braces are written here around ConfirmedEmailsAdapter's fields, which matches
    // obj() on the reading side.
    writer.beginObject()
    ConfirmedEmailsAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("status", "errorMessage", "viewer")
}
