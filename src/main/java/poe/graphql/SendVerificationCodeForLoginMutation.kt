/*
 * Apollo mutation that asks for a login verification code, sent to an email address or a phone
 * number. Both constructor values are nullable and are written as variables, and the document
 * fixes verificationReason to login. SendVerificationCodeAdapter parses the reply's status and
 * errorMessage into SendVerificationCodeData.
 */
package poe.graphql

import app.graphql.adapter.SendVerificationCodeAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SendVerificationCodeSelections
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class SendVerificationCodeForLoginMutation(
  val emailAddress: String?,
  val phoneNumber: String?,
) : Mutation<SendVerificationCodeData> {
  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", MutationRootType.type).selections(SendVerificationCodeSelections.selections).build()

  /**
   * Both keys are written every time, and an absent value is sent as JSON null rather than left
   * out. For example, an email with a null phone gives two keys, and the second one is null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("emailAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, emailAddress)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
  }

  override fun adapter(): ObjectAdapter<SendVerificationCodeData> = ObjectAdapter(SendVerificationCodeAdapter, false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  /**
   * The email address and phone number appear as given, so logging this object prints them.
   */
  override fun toString(): String = "SendVerificationCodeForLoginMutation(emailAddress=$emailAddress, phoneNumber=$phoneNumber)"

  companion object {
    /**
     * Value returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "23af91bcc4611958c1eef896fe96622922bd8088d43af87e928fd623db8e41d4"

    private const val OPERATION_NAME: String = "SendVerificationCodeForLoginMutation"

    fun document(): String =
        "mutation SendVerificationCodeForLoginMutation(\$emailAddress: String, \$phoneNumber: String) { sendVerificationCode(verificationReason: login, emailAddress: \$emailAddress, phoneNumber: \$phoneNumber) { status errorMessage } }"
  }
}
