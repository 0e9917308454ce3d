package com.oblelia.ui.chat

/**
 * Selection state of the chat's message list: NONE, or choosing messages to delete or to share.
 */
enum class ChatMessageState {
    NONE,
    DELETING,
    SHARING;

    fun isSelecting(): Boolean = this != NONE
}
