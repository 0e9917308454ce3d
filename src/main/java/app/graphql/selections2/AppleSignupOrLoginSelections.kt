/*
 * Describes for Apollo what to request from signupOrLoginWithApple: the field takes six arguments,
 * each bound to an operation variable, and selects the result's status and errorMessage.
 */
package app.graphql.selections2

import app.graphql.schema.SignupOrLoginWithAppleType
import app.graphql.schema.StatusCode
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the `signupOrLoginWithApple` field: its status and error message.
 */
object AppleSignupOrLoginSelections {
    /**
     * Each argument is a CompiledVariable of the same name, so the operation must declare
     * variables named agreementResults, birthday, familyName, givenName, identityToken and state;
     * status's type passes through TypeWrappers.notNull while errorMessage's StringScalar type
     * does not.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "signupOrLoginWithApple", TypeWrappers.notNull(SignupOrLoginWithAppleType.type)).arguments(listOf(
                CompiledArgument.Builder("agreementResults", CompiledVariable("agreementResults")).build(),
                CompiledArgument.Builder("birthday", CompiledVariable("birthday")).build(),
                CompiledArgument.Builder("familyName", CompiledVariable("familyName")).build(),
                CompiledArgument.Builder("givenName", CompiledVariable("givenName")).build(),
                CompiledArgument.Builder("identityToken", CompiledVariable("identityToken")).build(),
                CompiledArgument.Builder("state", CompiledVariable("state")).build(),
            )).selections(listOf(
                CompiledField.Builder("status", TypeWrappers.notNull(StatusCode.type)).build(),
                CompiledField.Builder("errorMessage", StringScalar.type).build()
            )).build()
    )
}
