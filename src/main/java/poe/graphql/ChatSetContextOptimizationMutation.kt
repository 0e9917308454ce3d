/*
 * Sets whether context optimization is on for one chat. The two constructor values are written as
 * variables and the mutation is sent. ChatSetContextOptimizationAdapter then reads the response
 * into ChatSetContextOptimizationData.
 */
package poe.graphql

import app.graphql.adapter.ChatSetContextOptimizationAdapter
import poe.graphql.ChatSetContextOptimizationData as ChatSetContextOptimizationMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetChatContextOptimizationSelections

data class ChatSetContextOptimizationMutation(
  val chatId: Long,
  val isContextOptimizationOn: Boolean
) : Mutation<ChatSetContextOptimizationMutationData> {
  override fun id(): String = "7766b193a4820b1afeef93f8e5b460baa08c4b8fb933e84db6d7e88128e958d8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this inside an already opened variables object, so each name() must be followed
   * by exactly one value, written in name-then-value order.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    // The Long goes through the adapter Apollo resolves for the BigInt scalar, so its JSON form is
    // set by that adapter and not by Kotlin's Long.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
        .toJson(writer, customScalarAdapters, chatId)
    writer.name("isContextOptimizationOn")
    BooleanAdapter.toJson(writer, customScalarAdapters, isContextOptimizationOn)
  }

  override fun adapter(): Adapter<ChatSetContextOptimizationMutationData> =
      ChatSetContextOptimizationAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRootType.type
  )
      .selections(selections = SetChatContextOptimizationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "7766b193a4820b1afeef93f8e5b460baa08c4b8fb933e84db6d7e88128e958d8"

    // The response echoes the chat id and the stored flag. The caller can read back what the
    // server kept rather than assume the requested value.
    val OPERATION_DOCUMENT: String =
        "mutation ChatSetContextOptimizationMutation(\$chatId: BigInt!, \$isContextOptimizationOn: Boolean!) { chatSetContextOptimization(chatId: \$chatId, isContextOptimizationOn: \$isContextOptimizationOn) { chat { id isContextOptimizationOn } } }"

    const val OPERATION_NAME: String = "ChatSetContextOptimizationMutation"
  }
}
