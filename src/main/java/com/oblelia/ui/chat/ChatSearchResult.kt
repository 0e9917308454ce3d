/*
 * Chat event that holds a search result's text, bot name, optional timestamp and optional
 * attachments.
 */
package com.oblelia.ui.chat

class ChatSearchResult(
    val text: String,
    attachments: ArrayList<*>?,
    val botName: String,
    val timestamp: Long?,
) : ChatEvent() {
    val attachments: List<*>? = attachments
}
