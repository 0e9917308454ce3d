/*
 * A chat event carrying a single non-null text string.
 */
package com.oblelia.ui.chat

class TextChatEvent(
    val text: String,
) : ChatEvent()
