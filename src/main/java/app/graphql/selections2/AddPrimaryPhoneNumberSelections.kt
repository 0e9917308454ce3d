/*
 * Declares the selection tree for the addPrimaryPhoneNumber root field, which takes a phone number
 * and a verification code and returns a status, an optional error message and the viewer with its
 * id and primary phone number.
 */
package app.graphql.selections2

import app.graphql.schema.AddPrimaryPhoneNumberType
import app.graphql.schema.IDScalar
import app.graphql.schema.PhoneNumberStatus
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Holds one fixed selection list, created when the object is first used and shared by everything
 * that reads it.
 */
object AddPrimaryPhoneNumberSelections {
    /**
     * Both arguments are bound with CompiledVariable, so their values come from the operation's
     * variables when the operation runs, and those variables must be named exactly phoneNumber and
     * verificationCode. Neither errorMessage nor primaryPhoneNumber is wrapped with notNull(), so
     * either one can be null in a valid response.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addPrimaryPhoneNumber", type = AddPrimaryPhoneNumberType.type.notNull()
        ).selections(
            listOf(
                CompiledField.Builder(name = "status", type = PhoneNumberStatus.type.notNull())
                    .build(),
                CompiledField.Builder(
                    name = "errorMessage", type = StringScalar.type
                ).build(),
                CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull())
                    .selections(
                        listOf(
                            CompiledField.Builder(
                                name = "id", type = IDScalar.type.notNull()
                            ).build(),
                            CompiledField.Builder(
                                name = "primaryPhoneNumber",
                                type = StringScalar.type
                            ).build()
                        )
                    ).build()
            )
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "phoneNumber",
                    value = CompiledVariable("phoneNumber")
                ),
                CompiledArgument(name = "verificationCode", value = CompiledVariable("verificationCode"))
            ),
        ).build()
    )
}
