/*
 * A composable that shows the captured placeholder string as a Material 3 Text when invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PlaceholderTextLambda(
    private val placeholderText: String
) {
    @Composable
    operator fun invoke() {
        Text(placeholderText)
    }
}
