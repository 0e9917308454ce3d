/*
 * Signs a user up with a verification code through a GraphQL mutation and reads back a status and
 * an error message. All five inputs are nullable, matching the optional variables declared in
 * document(). serializeVariables hands the whole instance to ChatVariableWriters, and adapter()
 * decodes the reply with SignupWithVerificationCodeAdapter. Instances compare by all five fields.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.SignupWithVerificationCodeAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.AgreementResults
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SignupVerificationSelections

class SignupWithVerificationCodeMutation(
  val verificationCode: String?,
  val emailAddress: String?,
  val phoneNumber: String?,
  val birthday: String?,
  val agreementResult: AgreementResults?,
) : Mutation<SignupWithVerificationCodeData> {
  override fun name(): String = "SignupWithVerificationCodeMutation"

  override fun id(): String = "7bcc2a6e4dd83747aa539f30c6e8da734f1f13f575f2ff8449dcd4a7910c13fc"

  /**
   * The variable is named agreementResult, but the field argument it feeds is agreementResults.
   * The JSON key written for it must use the variable name, not the argument name.
   */
  override fun document(): String = "mutation SignupWithVerificationCodeMutation(\$verificationCode: String, \$emailAddress: String, \$phoneNumber: String, \$birthday: String, \$agreementResult: AgreementResults) { signupWithVerificationCode(verificationCode: \$verificationCode, emailAddress: \$emailAddress, phoneNumber: \$phoneNumber, birthday: \$birthday, agreementResults: \$agreementResult) { status errorMessage } }"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationRootType.type)
      .selections(SignupVerificationSelections.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing is delegated by passing this, so the helper reads the fields itself. The keys it
    // writes have to match the variable names declared in document().
    ChatVariableWriters.writeVerificationVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<SignupWithVerificationCodeData> = ObjectAdapter(SignupWithVerificationCodeAdapter,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SignupWithVerificationCodeMutation) return false

    if (verificationCode != other.verificationCode) return false

    if (emailAddress != other.emailAddress) return false

    if (phoneNumber != other.phoneNumber) return false

    if (birthday != other.birthday) return false

    if (agreementResult != other.agreementResult) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable value returns 0 for null, so each absent field adds 0 and
    // the result stays consistent with equals.
    var result = verificationCode.hashCode()
    result = 31 * result + emailAddress.hashCode()
    result = 31 * result + phoneNumber.hashCode()
    result = 31 * result + birthday.hashCode()
    result = 31 * result + agreementResult.hashCode()
    return result
  }

  override fun toString(): String = "SignupWithVerificationCodeMutation(verificationCode=$verificationCode, emailAddress=$emailAddress, phoneNumber=$phoneNumber, birthday=$birthday, agreementResult=$agreementResult)"

  companion object
}
