package app.graphql.selections2

import androidx.datastore.preferences.a_2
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

/**
 * Selection tree for the mutation that removes a bot from the user's list, chosen by the `botId`
 * variable. The returned bot is read back with its details.
 */
object PoeRemoveBotMutation {

    /**
     * The `Bot` fragment's type condition equals the field's own type, so its
     * `BotDetailsSelections` fields are always read with the bot. `__typename` and `id` are
     * selected beside it, and `shouldHide` is non-null, so every successful response carries a
     * hide flag for the removed bot.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "poeRemoveBotFromUserList",
                type = TypeWrappers.notNull(PoeRemoveBotFromUserListType.type),
                alias = null,
                condition = emptyList(),
                arguments = a_2.n("botId", CompiledVariable("botId"), false, false),
                selections = listOf(
                    CompiledField(
                        name = "bot",
                        type = TypeWrappers.notNull(BotType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            CompiledField(
                                name = "__typename",
                                type = TypeWrappers.notNull(StringScalar.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf()
                            ),
                            CompiledField(
                                name = "id",
                                type = TypeWrappers.notNull(IDScalar.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf()
                            ),
                            CompiledFragment("Bot", listOf("Bot"), BotDetailsSelections.selections),
                            CompiledField(
                                name = "shouldHide",
                                type = TypeWrappers.notNull(BooleanScalarType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf()
                            )
                        )
                    )
                )
            )
        )
}
