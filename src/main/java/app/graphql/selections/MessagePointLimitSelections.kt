/*
 * Lists the fields of a message point limit as flat scalars and enums, with no nested objects.
 * BotDetailsSelections embeds this list in its MessagePointLimit fragment, so any field added here
 * is also requested wherever that bot details list is used.
 */
package app.graphql.selections

import app.graphql.schema.BalanceTooltipType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.RemainingMessagesLimitReason
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.oblelia.data.paging.names.MessagePointFieldNames

/** Compiled selection set for the message point limit of a bot. */
object MessagePointLimitSelections {
    /**
     * The leading id repeats the id that BotDetailsSelections selects directly on
     * messagePointLimit, so its type must stay TypeWrappers.nonNull(IDScalar.type) for the two
     * selections to merge. Of the remaining fields, only displayMessagePointPrice and
     * shouldShowReminderBanner are wrapped by TypeWrappers.nonNull. The message counts, the limit
     * reason, the tooltip type and the field named by MessagePointFieldNames.messagePointField are
     * left bare.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = TypeWrappers.nonNull(IDScalar.type),
            ).build(),
            CompiledField.Builder(
                name = MessagePointFieldNames.messagePointField,
                type = StringScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "displayMessagePointPrice",
                type = TypeWrappers.nonNull(IntScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "fixedMessageLimit",
                type = IntScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "numRemainingMessages",
                type = IntScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "remainingMessagesLimitReason",
                type = RemainingMessagesLimitReason.type,
            ).build(),
            CompiledField.Builder(
                name = "shouldShowReminderBanner",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "balanceTooltipType",
                type = BalanceTooltipType.type,
            ).build(),
        )
}
