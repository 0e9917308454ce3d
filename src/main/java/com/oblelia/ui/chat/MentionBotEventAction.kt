/*
 * Turns a picked mention into a CommandAddedEvent and ignores null picks.
 */
package com.oblelia.ui.chat

import botcommand.CompareCommand
import com.oblelia.data.model.bot.MentionedBotModel

class MentionBotEventAction(private val onChatEvent: Function1<ChatEvent, Unit>): Function1<MentionedBotModel?, Unit> {
    override fun invoke(mentionedBot: MentionedBotModel?) {
        if (mentionedBot != null) {
            // The CompareCommand is built from "@" plus the display name, the handle and the model
            // itself. For example, displayName "Helper" gives "@Helper".
            onChatEvent.invoke(
                CommandAddedEvent(
                    CompareCommand(
                        "@" + mentionedBot.displayName,
                        mentionedBot.handle,
                        mentionedBot
                    )
                )
            )
        }
    }

}
