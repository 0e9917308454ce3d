/*
 * Builds the URL for a NavigationRoute to the bot chat screen in one of three ways: by chat id, by
 * draft key as an empty chat, or as an empty chat with an optional referrer and invite code.
 */
package com.oblelia.ui.chat

import com.oblelia.navigation.NavigationRoute

internal class ChatLinkTarget : NavigationRoute {

    constructor(botName: String, chatId: Long) : super(BotChatRoute.buildBotUrl(botName, chatId))

    internal constructor(botName: String, draftMessageKey: Int) : super(
        "bot?botName=${botName}&draftMessageKey=${draftMessageKey}&emptyChat=true"
    )

    internal constructor(botName: String, referrer: String) : this(botName, referrer, null)

    internal constructor(botName: String, referrer: String, inviteCode: String?) :
        super(buildString {
            append("bot?botName=$botName&emptyChat=true")
            // An empty referrer or an empty or null invite code is left out, so BotChatRoute's
            // defaults apply; for example, botName a, referrer "" and inviteCode x give
            // bot?botName=a&emptyChat=true&inviteCode=x.
            if (referrer.isNotEmpty()) {
                append("&referrer=$referrer")
            }
            if (!inviteCode.isNullOrEmpty()) {
                append("&inviteCode=$inviteCode")
            }
        })
}
