/*
 * Replays a BotPricingTypeLabel call with the captured pricing type, nullable price, colour and
 * text style, so the label can be composed again with a fresh Composer.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import common.BotPricingTypeLabel
import kotlin.jvm.internal.Lambda
import app.graphql.schema.BotPricingType2 as BotPricingType

class BotPricingTypeLabelLambda(
    private val botPricingType: BotPricingType,
    private val price: Int?,
    private val color: Color,
    private val textStyle: TextStyle,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The incoming p2 is discarded. The captured changed value is ORed with 1 and run through
        // updateChangedFlags, and default is passed unchanged.
        BotPricingTypeLabel(
            botPricingType = this.botPricingType,
            price = this.price,
            color = this.color,
            textStyle = this.textStyle,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
            default = this.default,
        )
    }
}
