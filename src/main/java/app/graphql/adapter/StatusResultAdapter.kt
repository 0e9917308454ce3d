/*
 * Decodes the result of sending a verification code, made of a required status enum and an
 * optional error message, into SendVerificationCodeResult. The status string is matched against
 * the raw values of LoginResultCode rather than parsed by an adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SendVerificationCodeResult
import app.graphql.schema.LoginResultCode

object StatusResultAdapter : Adapter<SendVerificationCodeResult> {
  val RESPONSE_NAMES = listOf("status", "errorMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationCodeResult {
    var _status: LoginResultCode? = null
    var _errorMessage: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // A JSON null status makes !! throw here instead of falling back to UNKNOWN__. The match
          // is an exact, case-sensitive string comparison over values().
          val rawValue = reader.nextString()!!
          // Values the schema doesn't know map to UNKNOWN__
          _status = LoginResultCode.values().firstOrNull { it.rawValue == rawValue } ?: LoginResultCode.UNKNOWN__
        }
        // errorMessage may be absent or null, and either way it ends up null.
        1 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SendVerificationCodeResult(
        _status!!,
        _errorMessage,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationCodeResult) {
    writer.name("status")
    // Only the enum's rawValue is written, so a status that was read as UNKNOWN__ no longer
    // carries the server's original string.
    writer.value(value.status.rawValue)

    writer.name("errorMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
  }

}
