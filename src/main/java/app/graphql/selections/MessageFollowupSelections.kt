/*
 * Builds the selection tree for a message's follow-up data: suggested reply strings, recommended
 * bots and a list of follow-up actions, each a non-null list with non-null elements. Recommended
 * bots take their extra fields from BotSelections.fields. Actions take theirs from
 * MessageFollowupSchema.schemaTypes through an interface fragment. The second top-level field's
 * name comes from Constants.fieldName.
 */
package app.graphql.selections

import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MessageFollowupActionBaseInterfaceType
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import app.constants.Constants

object MessageFollowupSelections {
    /**
     * Per-element selection for recommendedBots. The Bot fragment adds BotSelections.fields only
     * when the element's __typename is Bot.
     */
    private val recommendedBotsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(BotSelections.fields)
        .build(),
    )

    /**
     * The fragment's type condition is the interface MessageFollowupActionBase, while
     * possibleTypes names six concrete action types. MessageFollowupSchema.schemaTypes is read
     * only when the returned __typename is one of those six; any other type yields just
     * __typename.
     */
    private val followupActionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MessageFollowupActionBase",
            possibleTypes = listOf("CommandMessageFollowupAction", "FollowBotFollowupAction", "NavigationFollowupAction", "PrefillMessageFollowupAction", "SendMessageFollowupAction", "ShareMessagesFollowupAction"),
        ).selections(MessageFollowupSchema.schemaTypes)
        .build(),
    )

    /**
     * This list has no __typename at its top level, unlike the other public selection lists here,
     * so it holds no fragment at this level; the nested recommendedBots and followupActions lists
     * carry their own. An empty suggestedReplies, recommendedBots or followupActions list fits
     * these types, but a null list or a null element does not.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledField.Builder(
            name = Constants.fieldName,
            type = CompiledNotNullType(BigIntScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "suggestedReplies",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(StringScalar.type))),
        ).build(),
        CompiledField.Builder(
            name = "recommendedBots",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(BotType.type))),
        ).selections(recommendedBotsSelections)
        .build(),
        CompiledField.Builder(
            name = "followupActions",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MessageFollowupActionBaseInterfaceType.type))),
        ).selections(followupActionsSelections)
        .build(),
    )
}
