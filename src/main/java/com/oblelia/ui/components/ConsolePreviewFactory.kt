/*
 * Builds a preview web view by asking WebViewProvider for the view stored under id, and sends that
 * view's console output into Compose state that the UI observes.
 */
package com.oblelia.ui.components

import android.content.Context
import android.webkit.ConsoleMessage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ConsolePreviewFactory(
    private val context: Context,
    private val id: String,
    private val consoleMessages: SnapshotStateList<ConsoleMessage>,
    private val showConsole: MutableState<Boolean>
) : (Context) -> CustomWebView {
    override fun invoke(ctx: Context) = WebViewProvider.getOrCreateWebView(
        context,
        id,
        { msg ->
            consoleMessages.add(msg)
            // Every message is added to the list, but only messages at ERROR level also switch the
            // console on.
            if (msg.messageLevel() == ConsoleMessage.MessageLevel.ERROR) showConsole.value = true
        }
    )
}
