/*
 * Signs up or logs in through the signupOrLoginWithApple field. Six optional values become
 * variables and the mutation is sent. SignupOrLoginAdapter then reads status and errorMessage into
 * SignupOrLoginWithAppleData.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.SignupOrLoginAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.AgreementResults
import app.graphql.schema.MutationRootType
import app.graphql.selections2.AppleSignupOrLoginSelections
import poe.graphql.SignupOrLoginWithAppleData as SignupOrLoginWithAppleMutationData

/**
 * Every field is nullable, matching the optional variables in the document, so a request can be
 * built with any of them left null.
 */
data class SignupOrLoginWithAppleMutation(
  val identityToken: String?,
  val state: String?,
  val givenName: String?,
  val familyName: String?,
  val birthday: String?,
  val agreementResults: AgreementResults?
) : Mutation<SignupOrLoginWithAppleMutationData> {
  /**
   * Same literal as OPERATION_ID.
   */
  override fun id(): String = "7bc60eee315bb057c613aad780f48f09757034bc76e3cf0dc5decc37751a90b6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to a shared writer that receives this whole instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ChatVariableWriters.writeIdentityVerificationVariables(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<SignupOrLoginWithAppleMutationData> = SignupOrLoginAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRootType.type
  )
      .selections(selections = AppleSignupOrLoginSelections.root)
      .build()

  companion object {
    const val OPERATION_ID: String = "7bc60eee315bb057c613aad780f48f09757034bc76e3cf0dc5decc37751a90b6"

    // Only status and errorMessage are selected, so success or failure must be judged from those
    // two fields. agreementResults is passed as the schema's AgreementResults input type.
    val OPERATION_DOCUMENT: String =
        "mutation SignupOrLoginWithAppleMutation(\$identityToken: String, \$state: String, \$givenName: String, \$familyName: String, \$birthday: String, \$agreementResults: AgreementResults) { signupOrLoginWithApple(identityToken: \$identityToken, state: \$state, givenName: \$givenName, familyName: \$familyName, birthday: \$birthday, agreementResults: \$agreementResults) { status errorMessage } }"

    const val OPERATION_NAME: String = "SignupOrLoginWithAppleMutation"
  }
}
