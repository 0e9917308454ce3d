/*
 * Selects a short bot shape of __typename, id, botId and displayName, all non-null, followed by
 * the Bot fragment whose fields come from BotSelections2.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object BotSummarySelections {
    /**
     * The fragment's possibleTypes holds only Bot, so the BotSelections2 fields are read only when
     * the returned __typename is Bot. The four direct fields are read for any type.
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
            name = "displayName",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(BotSelections2.selections)
        .build(),
    )
}
