/*
 * Forwards the bot's header data and its three click callbacks, in the same order, to BotHeader
 * without changing any of them.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import chatui.BotHeader
import com.oblelia.ui.components.BotImageModel
import app.chat.BotPricingFragment

@Composable
internal fun BotHeaderComposable(
    displayName: String,
    imageModel: BotImageModel,
    creatorHandle: String,
    botPrice: Int,
    botPricing: BotPricingFragment,
    isTrustedBot: Boolean,
    poweredByText: String,
    onAddBotAndSendMessageClick: () -> Unit,
    onCancelClick: () -> Unit,
    onBotInfoClick: () -> Unit,
) {
    // The arguments are positional, so reordering parameters here or in BotHeader would silently
    // swap same-typed values such as displayName, creatorHandle and poweredByText, or the three
    // callbacks.
    BotHeader(
        displayName,
        imageModel,
        creatorHandle,
        botPrice,
        botPricing,
        isTrustedBot,
        poweredByText,
        onAddBotAndSendMessageClick,
        onCancelClick,
        onBotInfoClick,
    )
}
