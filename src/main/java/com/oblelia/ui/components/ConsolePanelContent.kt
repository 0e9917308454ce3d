package com.oblelia.ui.components

import android.webkit.ConsoleMessage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ConsolePanelContent(
    private val showConsoleProvider: () -> Boolean,
    private val consoleMessagesProvider: () -> List<ConsoleMessage>,
    private val onCloseConsole: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The captured changed value is passed with its low bit
        // set instead.
        renderConsolePanel(
            showConsoleProvider,
            consoleMessagesProvider,
            onCloseConsole,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
