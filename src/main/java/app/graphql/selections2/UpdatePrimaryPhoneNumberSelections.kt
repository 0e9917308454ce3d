/*
 * Describes, as an Apollo compiled selection tree, the result of updatePrimaryPhoneNumber, called
 * with the phoneNumber and verificationCode variables. The result holds a status, an optional
 * error message, and the viewer's id and primary phone number.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.PhoneNumberStatus
import app.graphql.schema.StringScalar
import app.graphql.schema.UpdatePrimaryPhoneNumberType
import app.graphql.schema.ViewerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdatePrimaryPhoneNumberSelections {
  /**
   * status and viewer are always non-null, while errorMessage and primaryPhoneNumber may each be
   * null. A caller therefore has to handle null in both of those fields whatever the status is.
   * Selecting the viewer's id and primaryPhoneNumber returns the viewer's number in the same
   * response as the status.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("updatePrimaryPhoneNumber", UpdatePrimaryPhoneNumberType.type.notNull())
        .arguments(listOf(
                    CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
                    CompiledArgument.Builder("verificationCode", CompiledVariable("verificationCode")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("status", PhoneNumberStatus.type.notNull())
                        .build(),
                    CompiledField.Builder("errorMessage", StringScalar.type)
                        .build(),
                    CompiledField.Builder("viewer", ViewerType.type.notNull())
                        .selections(listOf(
                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                        .build(),
                                    CompiledField.Builder("primaryPhoneNumber", StringScalar.type)
                                        .build()
                                  ))
                        .build()
                  ))
        .build()
  )
}
