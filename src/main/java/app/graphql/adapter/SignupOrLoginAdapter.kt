/*
 * Wraps the single field signupOrLoginWithApple as SignupOrLoginWithAppleData. The nested object
 * is converted by ResultStatusAdapter inside obj(false), which adds the object braces around it
 * without buffering.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.SignupOrLoginWithAppleData
import poe.graphql.SignupOrLoginWithApple

object SignupOrLoginAdapter : Adapter<SignupOrLoginWithAppleData> {

    val responseNames = listOf("signupOrLoginWithApple")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupOrLoginWithAppleData) {
        writer.name("signupOrLoginWithApple")
        // With obj(false), the nested object is handled as a stream, so ResultStatusAdapter cannot
        // rewind within it.
        ResultStatusAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.signupOrLoginWithApple)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupOrLoginWithAppleData {
        var signupOrLoginWithApple: SignupOrLoginWithApple? = null

        while (true) {
            // If the key appears twice, the second parse replaces the first.
            when (reader.selectName(responseNames)) {
                0 -> signupOrLoginWithApple = ResultStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key leaves the variable null, and !! throws NullPointerException.
        return SignupOrLoginWithAppleData(
            signupOrLoginWithApple = signupOrLoginWithApple!!
        )
    }
}
