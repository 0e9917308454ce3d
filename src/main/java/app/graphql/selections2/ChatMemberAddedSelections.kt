/*
 * Builds the compiled selection tree for the chatMemberAdded field, with the chat taken from the
 * chatId variable. Each member gets __typename and id. The bot fields apply only when the Bot type
 * condition matches. They include messagePointLimit, whose details come from
 * MessagePointLimitSelections, and a second Bot fragment that brings in BotSelections2.selections.
 * Like the other lists in this package, it is created when the object is first accessed and then
 * shared.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatMemberType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotSelections2
import app.graphql.selections.MessagePointLimitSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
/**
 * Selections for the `chatMemberAdded` field: the added member and, for bots, their details.
 */
object ChatMemberAddedSelections {
    /**
     * The entries in each listOf keep their written order, so the inner Bot fragment sits between
     * isTrustedBot and canUserAccessBot. The __typename under messagePointLimit lets the
     * MessagePointLimit fragment's type condition be tested. The __typename at the member level
     * does the same for the Bot condition. Every bot field listed here has the notNull wrapper, so
     * each one is required whenever the member is a Bot.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "chatMemberAdded", TypeWrappers.notNull(ChatMemberType.type)).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledFragment.Builder(
                    "Bot", listOf("Bot")).selections(listOf(
                        CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                        CompiledField.Builder("botId", TypeWrappers.notNull(BigIntScalarType.type)).build(),
                        CompiledField.Builder("deletionState", TypeWrappers.notNull(DeletionState.type)).build(),
                        CompiledField.Builder("displayName", TypeWrappers.notNull(StringScalar.type)).build(),
                        CompiledField.Builder(
                            "messagePointLimit", TypeWrappers.notNull(MessagePointLimitType.type)).selections(listOf(
                                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                                CompiledFragment.Builder("MessagePointLimit", listOf("MessagePointLimit")).selections(MessagePointLimitSelections.selections).build()
                            )).build(),
                        CompiledField.Builder("isTrustedBot", TypeWrappers.notNull(BooleanScalarType.type)).build(),
                        CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotSelections2.selections).build(),
                        CompiledField.Builder("canUserAccessBot", TypeWrappers.notNull(BooleanScalarType.type)).build()
                    )).build()
            )).build()
    )
}
