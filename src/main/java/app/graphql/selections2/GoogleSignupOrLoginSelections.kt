/*
 * Describes, as Apollo compiled selections, the signupOrLoginWithGoogle field. Its three arguments
 * are read from operation variables, and its non-null result yields a non-null status and a
 * nullable error message.
 */
package app.graphql.selections2

import app.graphql.schema.SignupOrLoginWithGoogleType
import app.graphql.schema.StatusCode
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the `signupOrLoginWithGoogle` field: its status and error message.
 */
object GoogleSignupOrLoginSelections {
    /**
     * The agreementResults argument takes the variable agreementResult, while birthday and idToken
     * take variables of their own names. Only errorMessage is left without the non-null wrapper.
     */
    val googleSignupOrLoginField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "signupOrLoginWithGoogle", TypeWrappers.notNull(SignupOrLoginWithGoogleType.type)).arguments(listOf(
                CompiledArgument.Builder("agreementResults", CompiledVariable("agreementResult")).build(),
                CompiledArgument.Builder("birthday", CompiledVariable("birthday")).build(),
                CompiledArgument.Builder("idToken", CompiledVariable("idToken")).build(),
            )).selections(listOf(
                CompiledField.Builder("status", TypeWrappers.notNull(StatusCode.type)).build(),
                CompiledField.Builder("errorMessage", StringScalar.type).build()
            )).build()
    )
}
