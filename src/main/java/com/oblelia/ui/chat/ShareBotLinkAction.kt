package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState
import core.VoidResult
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

internal class ShareBotLinkAction(
    private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>,
    private val pelviVelState: PelviVelState,
    private val shareLinkWithText: String
) : Lambda<VoidResult>(0), NullaryFunction<VoidResult> {
    override fun invoke(): VoidResult {
        // Sends the share text fixed at creation, with the bot id read from pelviVelState on each
        // call.
        onChatEvent.invoke(ShareBotClickedEvent(shareLinkWithText, pelviVelState.botId))
        return VoidResult
    }
}
