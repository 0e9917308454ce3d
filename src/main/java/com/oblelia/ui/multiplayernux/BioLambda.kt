/*
 * Captures a bio and a click callback, and renders BioRow with them when invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.BioRow

internal class BioLambda(
    private val bio: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BioRow(onClick, bio)
    }
}
