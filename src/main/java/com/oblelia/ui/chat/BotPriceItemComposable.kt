/*
 * Adapts BotPriceItem to a Composer lambda that forwards the captured name, image, price, pricing
 * fragment and click callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import pelvivel.BotPriceItem
import com.oblelia.ui.components.BotImageModel
import app.chat.BotPricingFragment

class BotPriceItemComposable(
    private val displayName: String,
    private val imageModel: BotImageModel,
    private val botPrice: Int,
    private val botPricing: BotPricingFragment,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags argument is the stored changed value with its lowest bit forced on, passed
        // through x_2.o.
        BotPriceItem(displayName, imageModel, botPrice, botPricing, onClick, p1, x_2.o(changed or 1))
    }
}
