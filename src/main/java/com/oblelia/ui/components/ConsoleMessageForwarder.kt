/*
 * Passes each WebView console message to a handler; returning true marks it handled, so WebView
 * skips its default logging.
 */
package com.oblelia.ui.components

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleMessageForwarder(
    val consoleMessageHandler: (ConsoleMessage) -> Unit
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        consoleMessageHandler.invoke(consoleMessage)
        return true
    }
}
