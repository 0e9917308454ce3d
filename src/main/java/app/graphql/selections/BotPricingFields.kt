/*
 * Describes the three fields fetched for a bot's pricing; only botPricingType goes through
 * TypeWrappers.notNull, so rateMenuMarkdown and standardMessagePrice may come back null.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.schema.BotPricingType2
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

object BotPricingFields {
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder("botPricingType", TypeWrappers.notNull(BotPricingType2.type)).build(), CompiledField.Builder("rateMenuMarkdown", StringScalar.type).build(), CompiledField.Builder("standardMessagePrice", IntScalar.type).build())
}
