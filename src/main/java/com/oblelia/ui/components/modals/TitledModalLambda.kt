/*
 * Stores a title, full-screen flag, modifier and content, then calls TitledModal with them
 * unchanged whenever the instance is invoked during composition.
 */
package com.oblelia.ui.components.modals

import ag.TitledModal
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-invokes TitledModal with the captured arguments.
class TitledModalLambda(
    private val title: String,
    private val isFullScreen: Boolean,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TitledModal(title, isFullScreen, modifier, content)
    }
}
