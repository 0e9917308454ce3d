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
     * The argument agreementResults is bound to a variable named agreementResult; the two names
     * differ, so renaming one does not rename the other. status is always non-null, while
     * errorMessage is nullable, so a response can carry a status with no message.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "signupWithVerificationCode", TypeWrappers.notNull(SignupWithVerificationCodeType.type), null, emptyList(),
            listOf(
                CompiledArgument("agreementResults", CompiledVariable("agreementResult"), false, false),
                CompiledArgument("birthday", CompiledVariable("birthday"), false, false),
                CompiledArgument("emailAddress", CompiledVariable("emailAddress"), false, false),
                CompiledArgument("phoneNumber", CompiledVariable("phoneNumber"), false, false),
                CompiledArgument("verificationCode", CompiledVariable("verificationCode"), false, false),
            ),
            listOf(
                CompiledField("status", TypeWrappers.notNull(StatusCode.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("errorMessage", StringScalar.type, null, emptyList(), emptyList(), emptyList())
            )
        )
    )
}
