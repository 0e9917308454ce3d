/*
 * Fragment data holding a BotPricingType2, an optional markdown text and an optional integer
 * price.
 */
package app.chat

import app.graphql.schema.BotPricingType2
import com.apollographql.apollo3.api.Fragment

data class BotPricingFragment(
    val botPricingType: BotPricingType2,
    val rateMenuMarkdown: String?,
    val standardMessagePrice: Int?
) : Fragment.Data
