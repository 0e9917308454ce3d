/*
 * Compiled selection tree for the signupWithVerificationCode field. Like the login tree in this
 * package, it reads back only a required status and an optional error message.
 */
package app.graphql.selections2

import app.graphql.schema.SignupWithVerificationCodeType
import app.graphql.schema.StatusCode
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the `signupWithVerificationCode` field: its status and error message.
 */
object SignupVerificationSelections {
    /**
     * Five arguments are bound to operation variables, and each value is taken from the variables
     * when the operation runs. The agreementResults argument takes its value from a variable named
     * agreementResult. The variable name, not the argument name, is what the operation must
     * supply.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "signupWithVerificationCode", TypeWrappers.notNull(SignupWithVerificationCodeType.type)).arguments(listOf(
                CompiledArgument.Builder("agreementResults", CompiledVariable("agreementResult")).build(),
                CompiledArgument.Builder("birthday", CompiledVariable("birthday")).build(),
                CompiledArgument.Builder("emailAddress", CompiledVariable("emailAddress")).build(),
                CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
                CompiledArgument.Builder("verificationCode", CompiledVariable("verificationCode")).build(),
            )).selections(listOf(
                CompiledField.Builder("status", TypeWrappers.notNull(StatusCode.type)).build(),
                CompiledField.Builder("errorMessage", StringScalar.type).build()
            )).build()
    )
}
