package com.oblelia.ui.createbot.view

import android.net.Uri

/**
 * Handles URIs whose path is /creators by forwarding them to the [onCreatorsClicked] callback.
 */
internal class CreatorsUriHandler(
    private val onCreatorsClicked: () -> Unit
) : (Uri) -> Boolean {
    /**
     * Only an exact path match counts: "/creators/" or "/creators/abc" return false, and the host
     * and query are not checked.
     */
    override fun invoke(uri: Uri): Boolean {
        // Intercept the Creators page
        if (uri.path == "/creators") {
            onCreatorsClicked()
            return true
        }
        // Allow other links to be handled normally
        return false
    }
}
