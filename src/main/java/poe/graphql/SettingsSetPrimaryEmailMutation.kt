/*
 * Apollo mutation that makes the given address the viewer's primary email. It sends the address as
 * the only variable. The reply is parsed by SetPrimaryEmailMutationAdapter into
 * SetPrimaryEmailData, and rootField supplies the selections used to write the result into the
 * cache. The document asks for the viewer's id and primaryEmail.
 */
package poe.graphql

import app.graphql.adapter.SetPrimaryEmailMutationAdapter
import app.graphql.schema.MutationRootType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

public data class SettingsSetPrimaryEmailMutation(
  public val emailAddress: String,
) : Mutation<SetPrimaryEmailData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single non-null emailAddress variable that the document declares as String!.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("emailAddress")
    StringAdapter.toJson(writer, customScalarAdapters, emailAddress)
  }

  override fun adapter(): Adapter<SetPrimaryEmailData> =
      SetPrimaryEmailMutationAdapter.obj()

  /**
   * The root field list comes from SetPrimaryEmail.rootFields in the selections package, not from
   * this file's nested class of the same name.
   */
  override fun rootField(): CompiledField {
    val `__root` = CompiledField.Builder(
      name = "data",
      type = MutationRootType.type
    ).selections(app.graphql.selections2.SetPrimaryEmail.rootFields).build()
    return `__root`
  }

  public data class Data(
    public val setPrimaryEmail: SetPrimaryEmail?,
  ) : Mutation.Data

  /**
   * The viewer is nullable, so callers must handle a reply with no viewer.
   */
  public data class SetPrimaryEmail(
    public val viewer: Viewer9?,
  )

  public companion object {
    public val OPERATION_ID: String = "bbea3fc97dcc3ba96a9717ea37812a461cf12f93f00f211e6f47c4f13ff80278"

    /**
     * The minimal JSON graphql document with whitespaces and comments stripped
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SettingsSetPrimaryEmailMutation($" + "emailAddress: String!) { setPrimaryEmail(emailAddress: $" +
        "emailAddress) { viewer { id primaryEmail } } }"

    public val OPERATION_NAME: String = "SettingsSetPrimaryEmailMutation"
  }
}
