/*
 * Describes, as Apollo compiled selections, the part of a message response that holds its bot, so
 * that Apollo's normalized cache can walk that sub-tree field by field when it stores or reads a
 * result. The only entry is the nested "bot" object. Its id and __typename come first. The Bot
 * fragment then pulls in BotSelections2.selections, followed by the remaining bot fields and the
 * nested messagePointLimit.
 */
package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.DeletionState
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

internal object BotMessageSelections {
    /**
     * The bot object itself is not wrapped by TypeWrappers.nonNull, unlike every field inside it.
     * Its messagePointLimit selects only displayMessagePointPrice, with no id or __typename.
     * BotSelections3, by contrast, selects id and __typename there and spreads
     * MessagePointLimitSelections.
     */
    val botMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "bot", BotType.type).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder("botId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
                CompiledFragment.Builder(
                    "Bot", listOf(
                        "Bot"
                    )).selections(BotSelections2.selections).build(),
                CompiledField.Builder(
                    "displayName", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder(
                    "deletionState", TypeWrappers.nonNull(DeletionState.type)).build(),
                CompiledField.Builder(
                    "handle", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder(
                    "isServerBot", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
                CompiledField.Builder(
                    "supportsResend", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
                CompiledField.Builder(
                    "supportsRemix", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
                CompiledField.Builder(
                    "messagePointLimit", TypeWrappers.nonNull(MessagePointLimitType.type)).selections(listOf(
                        CompiledField.Builder(
                            "displayMessagePointPrice", TypeWrappers.nonNull(IntScalar.type)).build()
                    )).build()
            )).build()
    )
}
