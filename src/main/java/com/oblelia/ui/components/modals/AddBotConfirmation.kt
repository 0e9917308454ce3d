/*
 * Carries a bot's display data, price, pricing fragment and trust flag to a confirmation modal,
 * with onConfirm as its callback and a fixed title resource.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R
import com.oblelia.ui.components.BotImageModel
import app.chat.BotPricingFragment

data class AddBotConfirmation(
    val displayName: String,
    val imageModel: BotImageModel,
    val mentionedBotCreatorHandle: String?,
    val botPrice: Int,
    val isTrustedBot: Boolean,
    val poweredByText: String?,
    val onConfirm: () -> Unit,
    val botPricing: BotPricingFragment,
) : ModalConfig(null, R.string.chat_start_confirmation_title, false, false, false, null, 0)
