/*
 * Chat event subclass that carries only a handle string, exposed as a public property.
 */
package com.oblelia.ui.chat

internal class ChatHandleEvent(
    val handle: String
) : ChatEvent()
