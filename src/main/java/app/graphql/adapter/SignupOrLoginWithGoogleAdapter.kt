/*
 * Maps the required "signupOrLoginWithGoogle" mutation field to SignupOrLoginWithGoogleData. The
 * nested payload goes through StatusErrorMessageAdapter, imported as
 * SignupOrLoginWithGooglePayloadAdapter, on both read and write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.SignupOrLoginWithGoogle
import poe.graphql.SignupOrLoginWithGoogleData
import app.graphql.adapter.StatusErrorMessageAdapter as SignupOrLoginWithGooglePayloadAdapter

object SignupOrLoginWithGoogleAdapter : Adapter<SignupOrLoginWithGoogleData> {
    /**
     * selectName returns 0 for this single key, and the loop stops on any other result.
     */
    private val RESPONSE_NAMES = listOf(
        "signupOrLoginWithGoogle",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SignupOrLoginWithGoogleData {
        var signupOrLoginWithGoogle: SignupOrLoginWithGoogle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is an unbuffered object read, so the payload adapter consumes the object
                // from its opening brace to its closing brace.
                0 -> signupOrLoginWithGoogle =
                    SignupOrLoginWithGooglePayloadAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing field throws NullPointerException here, so no partial data object is ever
        // built.
        return SignupOrLoginWithGoogleData(signupOrLoginWithGoogle!!)
    }

    /**
     * Writes only the key and the payload; the braces of the enclosing object come from whichever
     * adapter wraps this one.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupOrLoginWithGoogleData
    ) {
        writer.name("signupOrLoginWithGoogle")
            .apply {
                SignupOrLoginWithGooglePayloadAdapter.obj()
                    .toJson(this, customScalarAdapters, value.signupOrLoginWithGoogle)
            }
    }
}
