/*
 * Keeps the sign-up dialog visibility in step with billing data. The dialog is shown when the bot
 * needs a subscription and no entry has the subscription product id.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

suspend fun ChatViewModel.observeBotSubscription(
    bot: ChatBotModel
) {
    billingManager.productDetailsState
        .map { purchases ->
            purchases.any { purchase ->
                purchase.productId == "poe_subscription_android"
            }
        }
        .distinctUntilChanged()
        .transformLatest { isSubscribed ->
            emit(
                bot.botModels.isSubscriptionRequired && !isSubscribed
            )
        }
        .collect { showSignUpScreen ->
            signUpDialogVisibilityState.emit(showSignUpScreen)
        }
}
