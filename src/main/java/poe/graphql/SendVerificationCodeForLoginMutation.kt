package poe.graphql

import app.graphql.adapter.SendVerificationCodeAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SendVerificationCodeSelections
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

/**
 * Both contact fields are nullable, matching the optional String variables in document().
 */
data class SendVerificationCodeForLoginMutation(
  val emailAddress: String?,
  val phoneNumber: String?,
) : l0_2 {
  override fun a(): String = OPERATION_NAME

  override fun b(): r_2 = r_2(
    "data",
    MutationRootType.type,
    null,
    emptyList(),
    emptyList(),
    SendVerificationCodeSelections.selections
  )

  /**
   * Both keys are always written, even when their value is null.
   */
  override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
    writer.name("emailAddress")
    e_2.i.a(writer, customScalarAdapters, emailAddress)
    writer.name("phoneNumber")
    e_2.i.a(writer, customScalarAdapters, phoneNumber)
  }

  override fun d(): n0_2 = n0_2(SendVerificationCodeAdapter, false)

  override fun e(): String = OPERATION_ID

  override fun f(): String = document()

  /**
   * The output includes the email address and phone number, so logging this prints them.
   */
  override fun toString(): String = "SendVerificationCodeForLoginMutation(emailAddress=$emailAddress, phoneNumber=$phoneNumber)"

  companion object {
    const val OPERATION_ID: String =
        "23af91bcc4611958c1eef896fe96622922bd8088d43af87e928fd623db8e41d4"

    private const val OPERATION_NAME: String = "SendVerificationCodeForLoginMutation"

    /**
     * verificationReason is fixed to login in the text and is not passed as a variable.
     */
    fun document(): String =
        "mutation SendVerificationCodeForLoginMutation(\$emailAddress: String, \$phoneNumber: String) { sendVerificationCode(verificationReason: login, emailAddress: \$emailAddress, phoneNumber: \$phoneNumber) { status errorMessage } }"
  }
}
