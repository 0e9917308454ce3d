/*
 * Converts a status result object, which holds an enum status and an optional error message, to
 * and from its result type. The enum is matched by its raw string on the way in and written as
 * that string on the way out.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.StatusCode
import poe.graphql.SignupOrLoginWithApple

object ResultStatusAdapter:
    Adapter<SignupOrLoginWithApple> {
    val RESPONSE_NAMES = listOf("status", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupOrLoginWithApple {
        var status: StatusCode? = null
        var errorMessage: String? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // If nextString gives null, the !! operator makes it fail here with a
                    // NullPointerException.
                    val rawValue = reader.nextString()!!
                    // The raw string is compared, case-sensitively, with each entry's rawValue in
                    // declaration order. A string that matches none of them maps to UNKNOWN__
                    // rather than throwing.
                    status = StatusCode.values().firstOrNull { it.rawValue == rawValue } ?: StatusCode.UNKNOWN__
                }
                1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // status is required and throws if it is absent, while errorMessage stays null when its
        // key is missing or holds JSON null.
        return SignupOrLoginWithApple(
            status = checkNotNull(status),
            errorMessage = errorMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupOrLoginWithApple) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
}
