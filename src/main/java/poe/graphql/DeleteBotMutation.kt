package poe.graphql

import app.graphql.adapter.PoeBotDeleteMutationAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.BotDelete
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

class DeleteBotMutation(val botId: Long): l0_2 {
  override fun a(): String {
    return OPERATION_NAME
  }

  override fun b(): r_2 {
    return r_2("data", MutationRootType.type, null, emptyList(), emptyList(), BotDelete.rootFields)
  }

  override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
    // The key must match $botId in OPERATION_DOCUMENT. The Long is written through the adapter
    // looked up for BigInt.
    writer.y0("botId");
    customScalarAdapters.e(BigIntScalarType.type).a(writer, customScalarAdapters, botId)
  }

  override fun d(): n0_2 {
    return n0_2(PoeBotDeleteMutationAdapter, false)
  }

  override fun e(): String {
    return OPERATION_ID
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBotMutation) return false
    if (botId != other.botId) return false
    return true
  }

  override fun f(): String {
    return OPERATION_DOCUMENT
  }

  override fun hashCode(): Int {
    // Equality and hash rest on botId alone.
    return botId.hashCode()
  }

  override fun toString(): String {
    return "BotDeleteMutation(botId=$botId)"
  }

  companion object {
    /**
     * The operation inside the document is named BotDeleteMutation, and OPERATION_NAME and
     * toString repeat that name. The class name differs from it.
     */
    val OPERATION_DOCUMENT: String = "mutation BotDeleteMutation(\$botId: BigInt!) { poeBotDelete(botId: \$botId) " +
            "{ status bot { id botId deletionState shouldHide } } }"
    val OPERATION_NAME = "BotDeleteMutation"
    val OPERATION_ID = "3a311f4a457f8741fc0f4aa04de54cb2863f063ddc7a8a6b36433a01e1514170"
  }
}
