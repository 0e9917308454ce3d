package app.graphql.selections2

import com.apollographql.apollo3.api.q
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
import app.graphql.schema.LoginResultCode
import app.graphql.schema.StringScalar
import schema.VerificationResultType
import stringdata.verification.VerificationStrings
import app.graphql.util.TypeWrappers

// Selection set of the mutation taking an e-mail address, phone number and verification reason.
object VerificationMutation {
    /**
     * Only status and errorMessage are read back; status is wrapped in TypeWrappers.notNull and
     * errorMessage is not. The mutation field name comes from VerificationStrings.mutationField.
     * Its three arguments, emailAddress, phoneNumber and verificationReason, each come from a
     * variable with the same name.
     */
    val verificationSelections = w4_2.L(arrayOf(
        r_2(
            "status",
            TypeWrappers.notNull(LoginResultCode.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "errorMessage",
            StringScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )).let { w4_2.K(r_2(
        VerificationStrings.mutationField,
        TypeWrappers.notNull(VerificationResultType.type),
        null,
        emptyList(),
        w4_2.L(arrayOf(
            q(
                "emailAddress",
                x_2("emailAddress"),
                false,
                false
            ),
            q(
                "phoneNumber",
                x_2("phoneNumber"),
                false,
                false
            ),
            q(
                "verificationReason",
                x_2("verificationReason"),
                false,
                false
            )
        )),
        it
    )) }
}
