/*
 * Sends a request for a verification code to an email address or a phone number, with a required
 * reason, and reads back status and errorMessage. Both contact values are nullable here and in the
 * document, so callers may pass either; the reason is non-null on both sides. serializeVariables
 * writes all three keys, and SendVerificationCodeAdapter parses the reply.
 */
package poe.graphql

import app.graphql.adapter.SendVerificationCodeAdapter
import app.graphql.schema.MutationRootType
import app.graphql.schema.VerificationReason
import app.graphql.selections2.SendVerificationCodeSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends a verification code to an email address or phone number.
 */
data class SettingsSendVerificationCodeMutation(
    /** The email address to send a verification code to. */
    val emailAddress: String?,
    /** The phone number to send a verification code to. */
    val phoneNumber: String?,
    /** The reason why the user would like to send the verification code. */
    val verificationReason: VerificationReason,
) : Mutation<SendVerificationCodeData> {
    companion object {}

    override fun id(): String = "0c02f43928c5d9f4f9eb5aa3adc0bdf96a97c5997556d66bd7e81ff40566bf52"

    /**
     * The arguments appear in a different order than the variable declarations; GraphQL matches
     * them by name, so the order has no effect.
     */
    override fun document(): String =
        """
        mutation SettingsSendVerificationCodeMutation(${'$'}emailAddress: String, ${'$'}phoneNumber: String, ${'$'}verificationReason: VerificationReason!) { sendVerificationCode(verificationReason: ${'$'}verificationReason, emailAddress: ${'$'}emailAddress, phoneNumber: ${'$'}phoneNumber) { status errorMessage } }
        """.trimIndent()

    override fun name(): String = "SettingsSendVerificationCodeMutation"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.type,
        ).selections(selections = SendVerificationCodeSelections.selections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each contact key is written even when its value is null, which gives an explicit JSON
        // null.
        writer.name("emailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, emailAddress)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
        writer.name("verificationReason")
        // The enum goes out as its rawValue, written directly without going through
        // customScalarAdapters.
        writer.value(verificationReason.rawValue)
    }

    override fun adapter(): Adapter<SendVerificationCodeData> = SendVerificationCodeAdapter.obj()
}
