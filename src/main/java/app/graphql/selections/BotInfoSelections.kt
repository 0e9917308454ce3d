/*
 * Lists the fields read for a bot's info card as Apollo compiled selections: identifiers, display
 * text, a tag list and an optional monthly user count, plus the shared Bot fragment from
 * BotSelections2. The second field's name is taken from StringConstants.fieldName rather than
 * written inline, so whatever that constant holds is the response key used here.
 */
package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.oblelia.ui.chat.appbar.constants.StringConstants

object BotInfoSelections {
    /**
     * translatedBotTags is a non-null list of non-null strings, so an empty list fits but a null
     * list or a null entry does not. monthlyActiveUsers is the only field here without
     * CompiledNotNullType, so it alone may come back null. The Bot fragment applies only when
     * __typename is Bot.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = StringConstants.fieldName,
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "botId",
            type = CompiledNotNullType(BigIntScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(BotSelections2.selections)
        .build(),
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "translatedBotTags",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(StringScalar.type))),
        ).build(),
        CompiledField.Builder(
            name = "monthlyActiveUsers",
            type = IntScalar.type,
        ).build(),
    )
}
