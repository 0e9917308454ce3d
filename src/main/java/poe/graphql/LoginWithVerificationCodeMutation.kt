/*
 * Defines a GraphQL mutation that submits a verification code with an optional email address or
 * phone number. It reads back an account status and an optional error message. The companion's
 * document, id and name are returned by document(), id() and name(). serializeVariables writes the
 * three variables, LoginAdapter parses the reply into LoginWithVerificationCodeData, and
 * rootField() anchors the compiled selections on the mutation root type. The nested Data and
 * LoginWithVerificationCode classes mirror that response shape, and the whole login result is
 * nullable.
 */
package poe.graphql

import app.graphql.adapter.LoginAdapter
import app.graphql.schema.AccountStatus
import app.graphql.schema.MutationRootType
import app.graphql.selections2.LoginVerificationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LoginWithVerificationCodeMutation(
    val verificationCode: String,
    val emailAddress: String?,
    val phoneNumber: String?,
) : Mutation<LoginWithVerificationCodeData> {

    companion object {
        /**
         * Returned by id(); Apollo can send it instead of the document when persisted queries are
         * used.
         */
        const val OPERATION_ID: String =
            "a9f4026b0de5980c4abb021e58f740b6472f3a398ed75c42965e367cbc9749f9"
        val QUERY_DOCUMENT: String =
            """mutation LoginWithVerificationCodeMutation(${'$'}verificationCode: String!, ${'$'}emailAddress: String, ${'$'}phoneNumber: String) { loginWithVerificationCode(verificationCode: ${'$'}verificationCode, emailAddress: ${'$'}emailAddress, phoneNumber: ${'$'}phoneNumber) { status errorMessage } }"""
        val OPERATION_NAME: String = "LoginWithVerificationCodeMutation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<LoginWithVerificationCodeData> = LoginAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRootType.type,
    ).selections(
        selections = LoginVerificationSelections.selections,
    ).build()

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // All three keys are written on every call, and verificationCode is non-null to match
        // String!. NullableStringAdapter writes a JSON null for a missing contact. For code
        // "123456" with only a phone number given, the variables hold emailAddress: null rather
        // than leaving that key out.
        jsonWriter.name("verificationCode")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, verificationCode)
        jsonWriter.name("emailAddress")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, emailAddress)
        jsonWriter.name("phoneNumber")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, phoneNumber)
    }

    data class Data(
        val loginWithVerificationCode: LoginWithVerificationCode?,
    ) : Mutation.Data

    data class LoginWithVerificationCode(
        val status: AccountStatus,
        val errorMessage: String?,
    )
}
