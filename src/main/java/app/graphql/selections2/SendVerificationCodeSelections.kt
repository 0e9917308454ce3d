package app.graphql.selections2

import app.graphql.schema.LoginResultCode
import app.graphql.schema.SendVerificationCodeType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

object SendVerificationCodeSelections {
    /**
     * verificationReason is the literal "login", not a variable, so every request built from this
     * selection asks for a login code. Only emailAddress and phoneNumber vary per call. status is
     * non-null, but errorMessage may be null even when present in the response.
     */
    private val __sendVerificationCode =
        CompiledField(
            "sendVerificationCode",
            TypeWrappers.nonNull(
                SendVerificationCodeType.type
            ),
            null,
            emptyList(),
            w4_2.L(
                arrayOf(
                    CompiledArgument("emailAddress", CompiledVariable("emailAddress"), false, false),
                    CompiledArgument("phoneNumber", CompiledVariable("phoneNumber"), false, false),
                    CompiledArgument("verificationReason", "login", false, false)
                )
            ),
            w4_2.L(
                arrayOf(
                    CompiledField(
                        "status",
                        TypeWrappers.nonNull(
                            LoginResultCode.type
                        ),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ), CompiledField(
                        "errorMessage",
                        StringScalar.type,
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            )
        )

    val selections =
        w4_2.K(
            __sendVerificationCode
        )
}
