/*
 * Zero-argument click callback that forwards the captured bot to onBotClick, so the caller's
 * handler needs no parameter.
 */
package com.oblelia.ui.bot

import com.oblelia.data.model.bot.ChatBotModel
import kotlin.jvm.internal.Lambda

class BotClickAction2(
    private val onBotClick: (ChatBotModel) -> Unit,
    private val bot: ChatBotModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onBotClick.invoke(bot)
    }
}
