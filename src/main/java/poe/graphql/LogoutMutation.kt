/*
 * Defines the GraphQL logout mutation, which takes no arguments and selects the viewer's id and
 * uid in the response. The client takes the document, id and name from the companion constants,
 * shapes the result with rootField's selections and decodes it into LogoutData through
 * LogoutAdapter2. With no fields to compare, equality and hashing depend only on the class.
 */
package poe.graphql

import app.graphql.adapter.LogoutAdapter2
import app.graphql.schema.MutationRootType
import app.graphql.selections2.LogoutMutation as LogoutMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class LogoutMutation : Mutation<LogoutData> {
  public companion object {
    public const val OPERATION_DOCUMENT: String = "mutation LogoutMutation { logout { viewer { id uid } } }"

    public const val OPERATION_ID: String = "80a9cea1d6d1448c87ba9e6f9074257f09f69889a73f92134d85ea508097027f"

    public const val OPERATION_NAME: String = "LogoutMutation"
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = MutationRootType.type
       )
       .selections(selections = LogoutMutationSelections.selections)
       .build()

  public override fun adapter(): Adapter<LogoutData> = LogoutAdapter2.obj()

  /**
   * The document declares no variables, so nothing is written.
   */
  @Suppress("UNCHECKED_CAST") public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
     }

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Any two LogoutMutation instances are equal, matching the class-based hashCode, so they act as
   * one key in hashed collections.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class
}
