/*
 * Restart lambda that composes the console panel from its visibility, messages and close
 * callbacks; it has no skip check, so every invocation renders the panel again.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

class ConsoleOverlayContent(
    private val showConsoleProvider: () -> Boolean,
    private val consoleMessagesProvider: () -> List<String>,
    private val onCloseConsole: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        composer.compose { renderConsolePanel(showConsoleProvider, consoleMessagesProvider, onCloseConsole) }
    }
}
