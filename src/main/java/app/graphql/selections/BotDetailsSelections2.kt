/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields a bot-details result
 * carries and whether each may be null, so the Apollo runtime can walk a response or cache record
 * by field name. The nested messagePointLimit object and the Bot fragment take their field lists
 * from MessagePointLimitSelections and BotSelections2, so a change there also changes what this
 * tree reads. The private list must stay above the public one: object properties initialize top to
 * bottom, so a later declaration would still be null when selections is built.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object BotDetailsSelections2 {
    /**
     * Sub-selection for the messagePointLimit object. __typename comes first at this level so the
     * MessagePointLimit fragment can be matched against the returned type, and MessagePointLimit
     * is the only possible type listed.
     */
    private val messagePointLimitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MessagePointLimit",
            possibleTypes = listOf("MessagePointLimit"),
        ).selections(MessagePointLimitSelections.selections)
        .build(),
    )

    /**
     * Every field here is wrapped in CompiledNotNullType, so a response that lacks any of them, or
     * holds null for one, does not fit this shape. The Bot fragment's possibleTypes lists only
     * Bot, so its fields apply only when __typename is Bot. canUserAccessBot comes after the
     * fragment, and that only affects the order of the list.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "botId",
            type = CompiledNotNullType(BigIntScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "deletionState",
            type = CompiledNotNullType(DeletionState.type),
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "messagePointLimit",
            type = CompiledNotNullType(MessagePointLimitType.type),
        ).selections(messagePointLimitSelections)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(BotSelections2.selections)
        .build(),
        CompiledField.Builder(
            name = "canUserAccessBot",
            type = CompiledNotNullType(BooleanScalarType.type),
        ).build(),
    )
}
