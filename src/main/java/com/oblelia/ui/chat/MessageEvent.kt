/*
 * Chat event that carries one message string.
 */
package com.oblelia.ui.chat

class MessageEvent(val message: String) : ChatEvent()
