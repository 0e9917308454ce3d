/*
 * Describes the Apollo mutation that deletes one bot chosen by its numeric botId. The client
 * writes botId through the BigInt scalar adapter and sends the document and id from the companion
 * object. The response is read into DataPoeBotDelete by PoeBotDeleteMutationAdapter, using the
 * selections in BotDelete.rootFields under the mutation root type. Equality and hash depend on
 * botId alone.
 */
package poe.graphql

import app.graphql.adapter.PoeBotDeleteMutationAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.BotDelete
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class DeleteBotMutation(val botId: Long): Mutation<DataPoeBotDelete> {
  override fun name(): String {
    return OPERATION_NAME
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationRootType.type).selections(BotDelete.rootFields).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This key must match $botId in OPERATION_DOCUMENT. The value goes through the adapter that
    // customScalarAdapters returns for the BigInt type, because the document declares the variable
    // as BigInt!.
    writer.name("botId");
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, botId)
  }

  override fun adapter(): ObjectAdapter<DataPoeBotDelete> {
    return ObjectAdapter(PoeBotDeleteMutationAdapter, false)
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBotMutation) return false
    if (botId != other.botId) return false
    return true
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun hashCode(): Int {
    return botId.hashCode()
  }

  override fun toString(): String {
    return "BotDeleteMutation(botId=$botId)"
  }

  companion object {
    /**
     * The response asks for a status plus the bot's id, botId, deletionState and shouldHide.
     */
    val OPERATION_DOCUMENT: String = "mutation BotDeleteMutation(\$botId: BigInt!) { poeBotDelete(botId: \$botId) " +
            "{ status bot { id botId deletionState shouldHide } } }"
    /**
     * The operation is named BotDeleteMutation, the same name toString prints, not the class name.
     */
    val OPERATION_NAME = "BotDeleteMutation"
    val OPERATION_ID = "3a311f4a457f8741fc0f4aa04de54cb2863f063ddc7a8a6b36433a01e1514170"
  }
}
