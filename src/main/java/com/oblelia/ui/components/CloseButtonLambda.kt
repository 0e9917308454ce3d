/*
 * Wraps CloseButton with a fixed modifier and close callback so it can run as composable content.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CloseButtonLambda(
    private val modifier: Modifier,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CloseButton(modifier, onClose)
    }
}
