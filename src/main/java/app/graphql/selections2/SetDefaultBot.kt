/*
 * Describes the selections of the poeSetDefaultBot mutation, which takes a botId and returns a
 * status plus the viewer with one nested bot-typed field. That nested bot reuses
 * BotSummarySelections, so any change there also changes what this mutation reads back.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeSetDefaultBotType
import app.graphql.schema.SetDefaultBotStatus
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.BotSummarySelections
import app.graphql.util.TypeWrappers
import app.strings2.StringConstants
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
object SetDefaultBot {
  /**
   * Two field names are not literals here. The viewer-typed field takes its name from
   * StringConstants.viewerKey, and the bot-typed field takes its name from oVtVTufBGmB.OPoY, so
   * changing either constant changes the requested field. The bot field is nullable. When it is
   * present, its __typename and id are selected next to a fragment that applies only to the Bot
   * type.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "poeSetDefaultBot", type = TypeWrappers.nonNull(PoeSetDefaultBotType.type)).arguments(listOf(CompiledArgument.Builder("botId", CompiledVariable(name = "botId")).build())).selections(listOf(CompiledField.Builder(name = "status", type = TypeWrappers.nonNull(SetDefaultBotStatus.type)).build(), CompiledField.Builder(name = StringConstants.viewerKey, type = TypeWrappers.nonNull(ViewerType.type)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = oVtVTufBGmB.OPoY, type = BotType.type).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "Bot", possibleTypes = listOf("Bot")).selections(BotSummarySelections.selections).build())).build())).build())).build())
}
