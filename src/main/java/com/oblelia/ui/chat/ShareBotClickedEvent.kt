package com.oblelia.ui.chat

/**
 * Event fired when the share bot action is clicked in the share bot or chat modal.
 */
internal data class ShareBotClickedEvent(
    val shareLinkWithText: String,
    val botId: Long,
) : ChatEvent() {
    /**
     * Combines both fields, consistent with the generated equals. For example, botId 2 gives 2 *
     * 31 = 62, plus the link's hash.
     */
    override fun hashCode(): Int {
        return botId.hashCode() * 31 + shareLinkWithText.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("ShareBotOrChatModalShareBotClickedEvent")
            append("(botId=")
            append(botId)
            append(", shareLinkWithText=")
            append(shareLinkWithText)
            append(")")
        }
    }
}
