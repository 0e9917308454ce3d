/*
 * Holds the result of the signupWithVerificationCode field, whose object StatusErrorAdapter reads
 * and writes.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.SignupWithVerificationCodeData
import poe.graphql.SignupWithVerificationCode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignupWithVerificationCodeAdapter : Adapter<SignupWithVerificationCodeData> {
    val responseFields =
        listOf("signupWithVerificationCode")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SignupWithVerificationCodeData {
        var _result: SignupWithVerificationCode? = null
        while (true) {
            // break has type Nothing, so the assignment happens only for index 0. Any other result
            // leaves the loop and keeps the previous value.
            _result = when (reader.selectName(responseFields)) {
                0 -> ObjectAdapter(StatusErrorAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no signupWithVerificationCode field, _result is null and the !! throws
        // NullPointerException.
        return SignupWithVerificationCodeData(_result!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupWithVerificationCodeData,
    ) {
        writer.name("signupWithVerificationCode")
        // The explicit beginObject and endObject give the field its braces, since
        // StatusErrorAdapter writes only the fields.
        StatusErrorAdapter.let {
            writer.beginObject()
            it.toJson(writer, customScalarAdapters, value.signupWithVerificationCode)
            writer.endObject()
        }
    }
}
