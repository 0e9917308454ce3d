/*
 * Describes the selections of a query that fetches a bot by name, together with its id and its
 * messagePointLimit object.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessagePointLimitSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object BotQuery {
  /**
   * The name argument is bound to an operation variable, and bot is nullable, so the root result
   * may be null. Under messagePointLimit, __typename and id are selected beside a fragment. The
   * fragment's fields come from MessagePointLimitSelections and apply when __typename is
   * MessagePointLimit, its only possible type.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "bot", type = BotType.type).arguments(listOf(CompiledArgument.Builder("name", CompiledVariable(name = "name")).build())).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "messagePointLimit", type = TypeWrappers.nonNull(MessagePointLimitType.type)).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "MessagePointLimit", possibleTypes = listOf("MessagePointLimit")).selections(MessagePointLimitSelections.selections).build())).build())).build())
}
