/*
 * Chat event wrapping one ChatMessageState, read through selectionState.
 */
package com.oblelia.ui.chat

class SelectionStateChatEvent(val selectionState: ChatMessageState) : ChatEvent()
