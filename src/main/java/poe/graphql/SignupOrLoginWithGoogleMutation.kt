/*
 * Carries the mutation that signs up or logs in with a Google id token, an optional birthday and
 * optional agreement results, returning status and errorMessage. serializeVariables writes all
 * three variables, adapter() parses the reply into SignupOrLoginWithGoogleData, and equals,
 * hashCode and toString use all three fields.
 */
package poe.graphql

import adapters.ConsentInputAdapter
import app.graphql.adapter.SignupOrLoginWithGoogleAdapter
import app.graphql.schema.AgreementResults
import app.graphql.schema.MutationRootType
import app.graphql.selections2.GoogleSignupOrLoginSelections
import poe.graphql.SignupOrLoginWithGoogleData as SignupOrLoginWithGoogleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class SignupOrLoginWithGoogleMutation(
        val idToken: String?,
        val birthday: String?,
        val agreementResult: AgreementResults?
) : Mutation<SignupOrLoginWithGoogleQuery> {
    companion object {
        val queryStr = "mutation SignupOrLoginWithGoogleMutation(${"$"}idToken: String, ${"$"}birthday: String, ${"$"}agreementResult: AgreementResults) { signupOrLoginWithGoogle(idToken: ${"$"}idToken, birthday: ${"$"}birthday, agreementResults: ${"$"}agreementResult) { status errorMessage } }"
    }

    override fun name(
    ): String = "SignupOrLoginWithGoogleMutation"

    override fun adapter(
    ): Adapter<SignupOrLoginWithGoogleQuery> = SignupOrLoginWithGoogleAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        // Every variable may be null; the nullable adapters still write the key followed by JSON
        // null, so the variables object always carries all three names.
        writer.name("idToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, idToken)
        writer.name("birthday")
        NullableStringAdapter.toJson(writer, customScalarAdapters, birthday)
        // The JSON key must be agreementResult, the variable name, even though the document passes
        // it to the agreementResults argument.
        writer.name("agreementResult")
        // obj() writes a present AgreementResults as a nested object built from
        // ConsentInputAdapter's fields, and nullable() turns a null value into JSON null instead.
        ConsentInputAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, agreementResult)
    }

    override fun id(
    ): String = "af95662925d2d5d4e46b549fb42400530ca8cae9e65c1746df67ce481f7a7eb9"

    override fun document(
    ): String = queryStr

    override fun rootField(
    ): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationRootType.type)
        .selections(selections = GoogleSignupOrLoginSelections.googleSignupOrLoginField).build()
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is SignupOrLoginWithGoogleMutation) return false
        if (idToken != other.idToken) return false
        if (birthday != other.birthday) return false
        if (agreementResult != other.agreementResult) return false

        return true
    }

    override fun hashCode(
    ): Int {
        var result = idToken?.hashCode() ?: 0
        result = 31 * result + (birthday?.hashCode() ?: 0)
        // With all fields null the hash is 0; with only birthday set to "b" (hash 98) it is 98
        // after the second step and 31 * 98 = 3038 after this one.
        result = 31 * result + (agreementResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(
    ): String = "SignupOrLoginWithGoogleMutation(idToken=$idToken, birthday=$birthday, agreementResult=$agreementResult)"
}
