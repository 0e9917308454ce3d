/*
 * Converts a status-code result with an optional error message into SignupWithVerificationCode.
 * The status string is matched against the StatusCode raw values. errorMessage goes through
 * NullableStringAdapter, so JSON null is accepted when reading and a null value is written as
 * null. Writing emits status first, as its raw value, and then errorMessage.
 */
package app.graphql.adapter

import poe.graphql.SignupWithVerificationCode
import app.graphql.schema.StatusCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import y5.KRAZ.OHcAk

object StatusErrorAdapter : Adapter<SignupWithVerificationCode> {
    val RESPONSE_NAMES = listOf("status", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupWithVerificationCode {
        var status: StatusCode? = null
        var errorMessage: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A status string that matches no StatusCode rawValue becomes UNKNOWN__ instead of
                // raising an error.
                0 -> status = reader.nextString()!!.let { rawValue -> StatusCode.values().find { it.rawValue == rawValue } ?: StatusCode.UNKNOWN__ }
                1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only status is required, through !!; errorMessage stays null when it is missing or null.
        return SignupWithVerificationCode(status = status!!, errorMessage = errorMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupWithVerificationCode) {
        writer.name(OHcAk.tHRyjZCM)
        writer.value(value.status.rawValue)

        writer.name("errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
}
