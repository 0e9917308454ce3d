/*
 * Reruns SubscriptionBanner with the bot state, deleted-chat flag, default bot and default mask
 * captured when the lambda was built. This lets Compose restart that one call on its own. The
 * file-wide suppression allows the call to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.ui.bot.PelviVelState
import composables.SubscriptionBanner

// Restart lambda: runs the composable again with the saved change flags.
class BotChatComposableLambda(
    private val pelviVelState: PelviVelState,
    private val chatIsDeleted: Boolean,
    private val userSetDefaultBot: DefaultBotModel?,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The lowest bit is set on the saved flags before they are passed on, and the runtime's p2
        // is unused.
        SubscriptionBanner(pelviVelState, chatIsDeleted, userSetDefaultBot, composer, updateChangedFlags(changed or 1), default)
    }

}
