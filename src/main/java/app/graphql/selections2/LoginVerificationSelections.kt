/*
 * Compiled selection tree for the loginWithVerificationCode field, used for the shape of its
 * result. It asks only for a status code and an optional error message.
 */
package app.graphql.selections2

import app.graphql.schema.LoginWithVerificationCodeType
import app.graphql.schema.StatusCode
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the `loginWithVerificationCode` field: its status and error message.
 */
object LoginVerificationSelections {
    /**
     * Three arguments, emailAddress, phoneNumber and verificationCode, are bound to operation
     * variables of the same names. Their values come from the variables when the operation runs
     * and are not fixed here. errorMessage has no notNull wrapper and so may be null, while status
     * may not.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "loginWithVerificationCode", TypeWrappers.notNull(LoginWithVerificationCodeType.type)).arguments(listOf(
                CompiledArgument.Builder("emailAddress", CompiledVariable("emailAddress")).build(),
                CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
                CompiledArgument.Builder("verificationCode", CompiledVariable("verificationCode")).build(),
            )).selections(listOf(
                CompiledField.Builder("status", TypeWrappers.notNull(StatusCode.type)).build(),
                CompiledField.Builder("errorMessage", StringScalar.type).build()
            )).build()
    )
}
