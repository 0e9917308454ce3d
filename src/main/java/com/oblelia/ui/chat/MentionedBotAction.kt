/*
 * Converts the mentioned bot with CacheUtils.toPelviVelModel and sends a
 * ViewPointsUsageClickedEvent.
 */
package com.oblelia.ui.chat

import cache.CacheUtils
import com.oblelia.data.model.bot.MentionedBotModel

class MentionedBotAction(
    val onChatEvent: Function1<ChatEvent, Unit>,
    val mentionedBot: MentionedBotModel,
) : Function0<Unit> {
    override fun invoke() {
        onChatEvent.invoke(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(mentionedBot)))
    }

}
