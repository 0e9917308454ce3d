/*
 * Restart lambda that composes the bottom sheet from the held html and its refresh,
 * console-visibility and console-toggle callbacks, with no skip check on each invocation.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

class HtmlPreviewScreenContent(
    private val html: String,
    private val onRefreshClick: () -> Unit,
    private val showConsoleProvider: () -> Boolean,
    private val onToggleConsoleClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        composer.compose { renderBottomSheet(html, onRefreshClick, showConsoleProvider, onToggleConsoleClick) }
    }
}
