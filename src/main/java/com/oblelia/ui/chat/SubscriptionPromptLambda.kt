/*
 * Draws SubscriptionPrompt, forwarding the modifier, subscription flags, message point info, bot
 * model and subscribe callback unchanged and in the same order. Being non-restartable, it
 * recomposes only with its caller.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import app.pelvivel.PelviVelModel
import app.chat.MessagePointInfoFragment
import composables.SubscriptionPrompt

@Composable
@NonRestartableComposable
fun SubscriptionPromptLambda(
    modifier: Modifier,
    isSubscribed: Boolean,
    isEligibleForSubscription: Boolean,
    messagePointsInfo: MessagePointInfoFragment,
    pelviVelModel: PelviVelModel,
    onSubscribeClick: () -> Unit
) {
    SubscriptionPrompt(
        modifier,
        isSubscribed,
        isEligibleForSubscription,
        messagePointsInfo,
        pelviVelModel,
        onSubscribeClick
    )
}
