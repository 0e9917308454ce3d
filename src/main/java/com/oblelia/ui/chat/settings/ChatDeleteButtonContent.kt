/*
 * Wraps the delete button in a parameterless composable that renders it with the stored delete
 * callback and icon flag.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.Composable

private class ChatDeleteButtonContent(
    private val includeIcon: Boolean,
    private val onDelete: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ChatDeleteButton(
            onDelete = onDelete,
            includeIcon = includeIcon
        )
    }
}
