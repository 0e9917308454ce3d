package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import app.ui.compose.DividerLine
import composables.ChatPreviewTheme

class ChatPreviewItemLambda(val variant: Int) {
    // Variant 0 shows the preview theme content, every other variant a spacer followed by a divider.
    @Composable
    fun invoke(receiver: Any) {
        when (variant) {
            0 -> ChatPreviewTheme()
            else -> {
                ChatListSpacer()
                DividerLine()
            }
        }
    }

    companion object {
        /**
         * JvmField exposes ITEM as a static field; variant 1 renders the spacer and divider.
         */
        @JvmField
        val ITEM = ChatPreviewItemLambda(1)
    }
}
