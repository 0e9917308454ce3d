/*
 * Declares the selection set read for a bot chat: a flat run of chat fields plus one nested
 * defaultBotObject object whose members come from BotDetailsSelections through a fragment on Bot.
 * The list is built once, when the object is first used, and is held in a read-only List.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.util.TypeWrappers

object BotChatFields {
    /**
     * __typename is selected inside defaultBotObject ahead of the Bot fragment so the returned
     * type can be matched against the fragment's type condition. title and
     * pointPriceThresholdPerMessage are the only two fields passed bare rather than through
     * TypeWrappers.notNull, so they are the ones a response may leave null.
     */
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("botMembersCount", TypeWrappers.notNull(IntScalar.type)).build(), CompiledField.Builder("chatId", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("defaultBotObject", TypeWrappers.notNull(BotType.type)).selections(listOf(CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(), CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotDetailsSelections.selections).build())).build(), CompiledField.Builder("lastInteractionTime", TypeWrappers.notNull(UnixTimeScalarType.type)).build(), CompiledField.Builder("membersIncludeUntrustedBot", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("title", StringScalar.type).build(), CompiledField.Builder("isDeleted", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("isContextOptimizationOn", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("pointPriceThresholdPerMessage", IntScalar.type).build())
}
