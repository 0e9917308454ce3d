/*
 * Returns the height state's current value on each call, not a stored copy.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class ChatViewHeightGetter(
    private val currentChatViewHeight: State<Int>,
) : () -> Int {
    override fun invoke() = currentChatViewHeight.value
}
