package com.oblelia.ui.components.webview.constants

/** A hidden string constant: valued by its own name, as the string pools are. */
object Separator {
    const val JOIN = "JOIN"
}
