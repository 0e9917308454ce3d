/*
 * Describes the result of a mutation that takes `emailAddress`, `phoneNumber` and
 * `verificationReason`, each bound to the variable of the same name. Its status/errorMessage list
 * is wrapped by one `let` into the root field. That root's name comes from
 * VerificationStrings.mutationField, and its type is SendVerificationCodeType imported under an
 * alias.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.schema.LoginResultCode
import app.graphql.schema.StringScalar
import app.graphql.schema.SendVerificationCodeType as VerificationResultType
import stringdata.verification.VerificationStrings
import app.graphql.util.TypeWrappers

// Selection set of the mutation taking an e-mail address, phone number and verification reason.
object VerificationMutation {
    /**
     * status is notNull and typed as LoginResultCode, while errorMessage is a nullable string. A
     * response can therefore carry a status with no message.
     */
    val verificationSelections = listOf(*arrayOf(
        CompiledField.Builder(
            "status", TypeWrappers.notNull(LoginResultCode.type)).build(),
        CompiledField.Builder(
            "errorMessage", StringScalar.type).build()
    )).let { listOf(CompiledField.Builder(
        VerificationStrings.mutationField, TypeWrappers.notNull(VerificationResultType.type)).arguments(listOf(*arrayOf(
            CompiledArgument.Builder(
                "emailAddress", CompiledVariable("emailAddress")).build(),
            CompiledArgument.Builder(
                "phoneNumber", CompiledVariable("phoneNumber")).build(),
            CompiledArgument.Builder(
                "verificationReason", CompiledVariable("verificationReason")).build()
        ))).selections(it).build()) }
}
