/*
 * Describes a GraphQL mutation that continues a chat with a bot. It sends a query string and a
 * numeric bot id, and selects the resulting chat and bot. Apollo's client reads the document, id
 * and name to send the request. It uses rootField and its selections to shape the response, then
 * decodes it through the adapter into HandleContinueChatForBotData. serializeVariables writes
 * query and then botId, which must match the $query and $botId names declared in the document.
 */
package poe.graphql

import app.graphql.adapter.HandleContinueChatForBotAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.HandleContinueChatForBotSelections as HandleContinueChatForBotMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import okio.internal.AYm.hyFTCxHCXk

data class HandleContinueChatForBotMutation(
  public val query: String,
  public val botId: Long
) : Mutation<HandleContinueChatForBotData> {
  public companion object {
    /**
     * A getter rebuilds this text on each read. Each ${'$'} yields a literal dollar sign, so
     * $query and $botId reach the server as GraphQL variables rather than Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation HandleContinueChatForBotMutation(${'$'}query: String!, ${'$'}botId: BigInt!) { handleContinueChatForBot(query: ${'$'}query, botId: ${'$'}botId) { chat { id chatId defaultBotObject { id displayName } } bot { id displayName } } }"

    public const val OPERATION_ID: String = "7378451e3f78820ec82c59b66646c71f5dafbe55d60b491bca657d6b64e49ccb"

    public const val OPERATION_NAME: String = "HandleContinueChatForBotMutation"
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = MutationRootType.type
       )
       .selections(selections = HandleContinueChatForBotMutationSelections.selections)
       .build()

  public override fun adapter(): Adapter<HandleContinueChatForBotData> =
      HandleContinueChatForBotAdapter.obj()

  public override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, this@HandleContinueChatForBotMutation.query)

    writer.name("botId")
    // BigInt is a custom scalar, so the Long is written through whatever adapter is registered for
    // that type in customScalarAdapters rather than a built-in adapter.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer,
        customScalarAdapters, this@HandleContinueChatForBotMutation.botId)
  }

  public override fun toString(): String = "HandleContinueChatForBotMutation(" + "query=" + query +
      ", " + "botId=" + botId + hyFTCxHCXk.GmdZDJp
}
