/*
 * Keeps a modifier and a click callback, and renders ChatIconButton with them each time it is
 * invoked in composition.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChatIconButtonContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ChatIconButton(modifier, onClick)
    }
}
