/*
 * Reads and writes contact details made of a required string id and a phone number that may be
 * null or absent, built into ViewerContactDetails.
 */
package app.graphql.adapter

import app.constants2.StringConstants
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ViewerContactDetails

object IdPhoneNumberAdapter : Adapter<ViewerContactDetails> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : ViewerContactDetails {
    var id : String? = null
    // This is read with NullableStringAdapter, so a JSON null stays null, and the value also stays
    // null if the field never appears.
    var primaryPhoneNumber : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> primaryPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is forced with !!, so a missing id throws NullPointerException while a missing phone
    // number does not.
    return ViewerContactDetails(id!!, primaryPhoneNumber)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ViewerContactDetails) {
    run {
      val _v0 = value.id
      writer.name(StringConstants.idKey)
      StringAdapter.toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.primaryPhoneNumber
      writer.name("primaryPhoneNumber")
      // When the number is null, NullableStringAdapter writes JSON null, so the key always appears
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, _v0)
    }
  }

  val RESPONSE_NAMES = listOf("id", "primaryPhoneNumber")

}
