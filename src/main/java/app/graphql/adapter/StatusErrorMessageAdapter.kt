/*
 * Turns a response object with status and errorMessage into SignupOrLoginWithGoogle, and back.
 * status is an enum that travels as its raw string. errorMessage may be null or absent.
 */
package app.graphql.adapter

import app.graphql.schema.StatusCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SignupOrLoginWithGoogle

object StatusErrorMessageAdapter: Adapter<SignupOrLoginWithGoogle> {
    val RESPONSE_NAMES = listOf("status", "errorMessage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupOrLoginWithGoogle {
        var status: StatusCode? = null
        var errorMessage: String? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> {
                    // The string is compared with the rawValue of each StatusCode constant. A
                    // string that matches none becomes StatusCode.UNKNOWN__ instead of failing the
                    // parse. The !! throws if nextString gives null.
                    status = reader.nextString()!!.let { StatusCode.values().firstOrNull { safeValueOf -> safeValueOf.rawValue == it } } ?: StatusCode.UNKNOWN__
                }
                1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // status is required, and a missing status throws NullPointerException. errorMessage stays
        // null when its field is absent or null.
        return SignupOrLoginWithGoogle(status!!, errorMessage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupOrLoginWithGoogle
    ) {
        writer.name("status")
        // Written as the raw string, the same form fromJson matches against.
        writer.value(value.status.rawValue)

        writer.name("errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
}
