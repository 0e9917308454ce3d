/*
 * Describes the result of removing a bot, chosen by the botId variable, from the user's list. The
 * removed bot is read back with its id, the shared BotDetailsSelections fields and its shouldHide
 * flag.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeRemoveBotFromUserListType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotDetailsSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object PoeRemoveBotMutation {

    /**
     * __typename is selected alongside id so that the Bot fragment can be matched against the
     * returned object. The fragment's type condition and its only possible type are both Bot, so
     * it applies to every bot that this field returns. shouldHide is selected outside the
     * fragment, so it is read from the bot whether or not the fragment matches.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "poeRemoveBotFromUserList", TypeWrappers.notNull(PoeRemoveBotFromUserListType.type)).arguments(listOf(CompiledArgument.Builder("botId", CompiledVariable("botId")).build())).selections(listOf(
                    CompiledField.Builder(
                        "bot", TypeWrappers.notNull(BotType.type)).selections(listOf(
                            CompiledField.Builder(
                                "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                            CompiledField.Builder(
                                "id", TypeWrappers.notNull(IDScalar.type)).build(),
                            CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotDetailsSelections.selections).build(),
                            CompiledField.Builder(
                                "shouldHide", TypeWrappers.notNull(BooleanScalarType.type)).build()
                        )).build()
                )).build()
        )
}
