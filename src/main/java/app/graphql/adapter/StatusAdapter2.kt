/*
 * Converts a login-with-verification-code result, a required status enum and an optional error
 * message, to and from LoginWithVerificationCode. The status travels as its raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import app.constants3.StringConstants
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.StatusCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.LoginWithVerificationCode

object StatusAdapter2 : Adapter<LoginWithVerificationCode> {
    val RESPONSE_NAMES = listOf("status", "errorMessage")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithVerificationCode) {
        // The name written comes from StringConstants.statusKey, while fromJson matches the
        // literal "status", so the two must agree for written output to be read back.
        writer.name(StringConstants.statusKey)
        // The enum is written as its rawValue string, which is the form fromJson compares against.
        writer.value(value.status.rawValue)

        writer.name("errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithVerificationCode {
        var status: StatusCode? = null
        var errorMessage: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A null status string fails at this !!.
                    val rawValue = reader.nextString()!!
                    // A raw value that matches no constant, such as a code unknown to this
                    // StatusCode, maps to UNKNOWN__ instead of failing.
                    status = StatusCode.values().find { it.rawValue == rawValue } ?: StatusCode.UNKNOWN__
                }
                1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only status is required; errorMessage stays null if it was absent or null in the
        // response.
        return LoginWithVerificationCode(status!!, errorMessage)
    }
}
