/*
 * Reports whether the primary action is enabled, reading the State's current value on every call.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class PrimaryActionEnabledProvider(
    private val chatViewUiState: State<ChatModalState>
) : () -> Boolean {
    override fun invoke(): Boolean = chatViewUiState.value.isPrimaryActionEnabled()
}
