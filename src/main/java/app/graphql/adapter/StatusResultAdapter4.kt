/*
 * Reads and writes SendVerificationCode: a required status enum and an optional error message. The
 * status is read as a raw string and matched to a LoginResultCode by rawValue. Any value with no
 * match falls back to UNKNOWN__ instead of failing. Writing emits the enum's rawValue and the
 * message, which may be null.
 */
package app.graphql.adapter

import app.graphql.schema.LoginResultCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SendVerificationCode

internal object StatusResultAdapter4 : Adapter<SendVerificationCode> {
  val responseNames = listOf("status",
      "errorMessage",
 )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendVerificationCode {

    var status: LoginResultCode?= null
    var errorMessage: String? = null

      while (true) {
          when (reader.selectName(responseNames)) {
              0 -> {
                  // nextString()!! throws NullPointerException when status is JSON null, before
                  // any enum lookup.
                  val str = reader.nextString()!!

                  // For example, a status string equal to some constant's rawValue yields that
                  // constant, while "XYZ" with no matching rawValue yields UNKNOWN__.
                  status = LoginResultCode.values().firstOrNull { it.rawValue == str } ?: LoginResultCode.UNKNOWN__
              }
              // errorMessage stays null whether it is absent or sent as JSON null.
              1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }

      }

    // Only status is required; an absent status makes !! throw NullPointerException.
    return SendVerificationCode(
      status = status!!,
      errorMessage = errorMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      SendVerificationCode) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("errorMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
  }
}
