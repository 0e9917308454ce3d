/*
 * On click, converts the mentioned bot with CacheUtils.toPelviVelModel and sends the result
 * wrapped in a ViewPointsUsageClickedEvent.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.bot.MentionedBotModel
import cache.CacheUtils

internal class MentionBotClickHandler(
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val mentionedBot: MentionedBotModel,
) : Function0<Unit> {
  override fun invoke() {
    onChatEvent(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(mentionedBot)))
  }
}
