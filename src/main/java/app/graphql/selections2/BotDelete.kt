/*
 * Lists the selections for the poeBotDelete mutation as Apollo compiled fields. There is one root
 * field, which takes a botId argument and returns a status and a nested bot with its id, botId,
 * deletionState and shouldHide. The list is built once, when the object is first used.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeBotDeleteType
import app.graphql.schema.StatusValue
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object BotDelete {
  /**
   * botId is read from the operation's variables when the operation runs, not fixed here. Every
   * leaf field is non-null, but bot itself is left nullable, so a valid response may carry a
   * status and no bot.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "poeBotDelete", type = TypeWrappers.nonNull(PoeBotDeleteType.type)).arguments(listOf(CompiledArgument.Builder("botId", CompiledVariable(name = "botId")).build())).selections(listOf(CompiledField.Builder(name = "status", type = TypeWrappers.nonNull(StatusValue.type)).build(), CompiledField.Builder(name = "bot", type = BotType.type).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "botId", type = TypeWrappers.nonNull(BigIntScalarType.type)).build(), CompiledField.Builder(name = "deletionState", type = TypeWrappers.nonNull(DeletionState.type)).build(), CompiledField.Builder(name = "shouldHide", type = TypeWrappers.nonNull(BooleanScalarType.type)).build())).build())).build())
}
