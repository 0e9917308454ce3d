package com.oblelia.ui.components.webview.constants

/** A hidden string constant: valued by its own name, as the string pools are. */
object WebViewConstants {
    const val ARGUMENT_NAME = "ARGUMENT_NAME"
}
