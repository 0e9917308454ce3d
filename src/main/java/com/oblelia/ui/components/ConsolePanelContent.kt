/*
 * Acts as a Compose body that renders the console panel through the compose helper, passing the
 * same captured visibility provider, message provider and close callback on every call.
 */
package com.oblelia.ui.components

import android.webkit.ConsoleMessage
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

class ConsolePanelContent(
    private val showConsoleProvider: () -> Boolean,
    private val consoleMessagesProvider: () -> List<ConsoleMessage>,
    private val onCloseConsole: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored.
        composer.compose { renderConsolePanel(showConsoleProvider, consoleMessagesProvider, onCloseConsole) }
    }
}
