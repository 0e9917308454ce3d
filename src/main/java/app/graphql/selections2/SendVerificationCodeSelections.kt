/*
 * Declares the compiled selections for the sendVerificationCode field, which takes email and phone
 * variables and returns a status with an optional error message. status is non-null and read as a
 * LoginResultCode, while errorMessage is a nullable string.
 */
package app.graphql.selections2

import app.graphql.schema.LoginResultCode
import app.graphql.schema.SendVerificationCodeType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
object SendVerificationCodeSelections {
    /**
     * verificationReason is a literal argument fixed to login, so callers cannot supply another
     * reason through variables. emailAddress and phoneNumber are both passed as variables.
     */
    private val __sendVerificationCode =
        CompiledField.Builder(
            "sendVerificationCode", TypeWrappers.nonNull(
                SendVerificationCodeType.type
            )).arguments(listOf(
                *arrayOf(
                    CompiledArgument.Builder("emailAddress", CompiledVariable("emailAddress")).build(),
                    CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
                    CompiledArgument.Builder("verificationReason", "login").build()
                )
            )).selections(listOf(
                *arrayOf(
                    CompiledField.Builder(
                        "status", TypeWrappers.nonNull(
                            LoginResultCode.type
                        )).build(), CompiledField.Builder(
                        "errorMessage", StringScalar.type).build()
                )
            )).build()

    val selections =
        listOf(
            __sendVerificationCode
        )
}
