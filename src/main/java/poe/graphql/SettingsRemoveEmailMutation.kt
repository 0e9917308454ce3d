/*
 * Apollo mutation that removes one email address from the viewer's account. The address is the
 * only variable. The reply is parsed by RemoveEmailAdapter into RemoveEmailData, and the cache is
 * updated through the selections in rootField. The server returns the viewer's id and remaining
 * confirmedEmails, so the cached viewer's email list is replaced after the call.
 */
package poe.graphql

import app.graphql.adapter.RemoveEmailAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.RemoveEmailSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

public data class SettingsRemoveEmailMutation(
  public val emailAddress: String,
) : Mutation<RemoveEmailData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only emailAddress is written; it is non-null, matching String! in the document.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("emailAddress")
    StringAdapter.toJson(writer, customScalarAdapters, emailAddress)
  }

  override fun adapter(): Adapter<RemoveEmailData> =
      RemoveEmailAdapter.obj()

  /**
   * Selections come from RemoveEmailSelections and must match the fields requested in
   * OPERATION_DOCUMENT for cache writes to line up.
   */
  override fun rootField(): CompiledField {
    val `__root` = CompiledField.Builder(
      name = "data",
      type = MutationRootType.type
    ).selections(RemoveEmailSelections.selections).build()
    return `__root`
  }

  public data class Data(
    public val removeEmail: RemoveEmail?,
  ) : Mutation.Data

  /**
   * Both removeEmail and its viewer are nullable, so a reply may carry no updated viewer.
   */
  public data class RemoveEmail(
    public val viewer: Viewer9?,
  )

  public companion object {
    public val OPERATION_ID: String = "ebf5dcab840eb0a606b9dcf97ab61ced5363e9fcaf136e55030797e0f6346623"

    /**
     * The minimal JSON graphql document with whitespaces and comments stripped
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SettingsRemoveEmailMutation($" + "emailAddress: String!) { removeEmail(emailAddress: $" +
        "emailAddress) { viewer { id confirmedEmails } } }"

    public val OPERATION_NAME: String = "SettingsRemoveEmailMutation"
  }
}
