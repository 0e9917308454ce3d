/*
 * Describes the continueChatFromPoeShare GraphQL mutation to the Apollo client. It holds the share
 * code and writes it as the only variable, and it supplies the query text, operation id and name
 * from the companion constants. Responses are read through ContinueChatFromPoeShareAdapter wrapped
 * in an ObjectAdapter. rootField ties the data root to the mutation root type and the shared
 * selections.
 */
package poe.graphql

import app.graphql.adapter.ContinueChatFromPoeShareAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ContinueChatFromShareSelections as ContinueChatFromPoeShareSelections
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class ContinueChatFromPoeShareMutation(
  val shareCode: String,
) : Mutation<ContinueChatFromPoeShareData> {
  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(ContinueChatFromPoeShareSelections.selections).build()

  /**
   * The name written here must match the $shareCode variable declared in OPERATION_DOCUMENT, and
   * its value is encoded as a plain string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("shareCode")
    StringAdapter.toJson(writer, customScalarAdapters, shareCode)
  }

  override fun adapter(): ObjectAdapter<ContinueChatFromPoeShareData> = ObjectAdapter(ContinueChatFromPoeShareAdapter, false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  companion object {
    /**
     * The selection set asks for status, statusMessage and the chat with its default bot, so it
     * has to stay in step with the selections and the adapter that parse the reply.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ContinueChatFromPoeShareMutation(\$shareCode: String!) { continueChatFromPoeShare(shareCode: \$shareCode) { status statusMessage chat { id chatId defaultBotObject { id displayName } } } }"

    /**
     * Fixed hash string that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "98002ccba7576df06ae5d0df4d99c18f6b3118c1c6cf267dfe1c28f1bb3bf548"

    const val OPERATION_NAME: String = "ContinueChatFromPoeShareMutation"
  }
}
