package com.oblelia.ui.chat.settings

/**
 * How the bot's operator sees the chat's messages: privately (a trusted bot) or anonymized.
 */
enum class MessagePrivacy {
    PRIVATE,
    ANONYMIZED,
}
