package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that replays renderConsolePanel with its captured providers and close action.
 */
class ConsoleOverlayContent(
    private val showConsoleProvider: () -> Boolean,
    private val consoleMessagesProvider: () -> List<String>,
    private val onCloseConsole: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low bit added to the captured flags forces the panel to recompose rather than skip.
        renderConsolePanel(showConsoleProvider, consoleMessagesProvider, onCloseConsole, composer, updateChangedFlags(changed or 1))
    }
}
