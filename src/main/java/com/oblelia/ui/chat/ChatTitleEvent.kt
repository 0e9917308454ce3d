/*
 * Chat event whose only payload is a title string.
 */
package com.oblelia.ui.chat

internal class ChatTitleEvent(val title: String) : ChatEvent()
