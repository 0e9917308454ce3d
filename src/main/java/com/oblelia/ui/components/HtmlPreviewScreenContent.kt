package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that replays renderBottomSheet with its captured arguments when that scope is
 * invalidated.
 */
class HtmlPreviewScreenContent(
    private val html: String,
    private val onRefreshClick: () -> Unit,
    private val showConsoleProvider: () -> Boolean,
    private val onToggleConsoleClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low bit added to the captured flags forces a recompose instead of a skip.
        renderBottomSheet(
            html,
            onRefreshClick,
            showConsoleProvider,
            onToggleConsoleClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
