/*
 * Given a bot handle, hides the modal first and then emits chat route args for that bot, with
 * referrer bot_info and source bot_info_card.
 */
package com.oblelia.ui.chat

import tracking.ScreenId

internal class BotInfoClickHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
) : (String) -> Unit {

    override operator fun invoke(botHandle: String) {
        onChatEvent(HideModalEvent.INSTANCE)
        onChatEvent(
            BotChatRouteArgs(
                botName = botHandle,
                referrer = "bot_info",
                source = ScreenId.bot_info_card
            )
        )
    }
}
