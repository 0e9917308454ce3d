/*
 * A chat event carrying the arguments for opening a bot chat; the secondary constructor fixes
 * isDeepLinked to false and lets referrer default to empty.
 */
package com.oblelia.ui.chat

import tracking.ChatEntrySource

class BotChatRouteArgs(
    val botName: String,
    val isDeepLinked: Boolean,
    val referrer: String,
    val source: ChatEntrySource?
) : ChatEvent() {
    constructor(botName: String, referrer: String = "", source: ChatEntrySource?) :
            this(botName, isDeepLinked = false, referrer, source)
}
