package com.oblelia.ui.components

import android.content.Context
import android.webkit.ConsoleMessage
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.AppDimens
import com.oblelia.ui.util.compose
import shapes.roundedShape

/**
 * Clipped, full-size column holding the sheet controls, a WebView at most five text lines tall
 * (the page sets its height), and the console panel.
 */
class HtmlPreviewContent(
    private val html: String,
    private val loaded: MutableState<Boolean>,
    private val consoleMessages: SnapshotStateList<ConsoleMessage>,
    private val showConsole: MutableState<Boolean>,
    private val dirty: Int,
    private val context: Context,
    private val id: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the flags show no parameter changed and the composer may skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.compose {
            Column(Modifier.clip(roundedShape(AppDimens.cornerRadius)).fillMaxSize().animateContentSize()) {
                val onRefreshClick = remember(loaded, consoleMessages) { ClearConsoleAction(consoleMessages, loaded) }
                // remember(showConsole) compares the state object, not its value. These lambdas are
                // rebuilt only when a different state instance arrives. Value flips are read at call
                // time.
                val showConsoleProvider = remember(showConsole) { ShowConsoleGetter(showConsole) }
                val onToggleConsoleClick = remember(showConsole) { ToggleConsoleAction(showConsole) }
                renderBottomSheet(html, onRefreshClick, showConsoleProvider, onToggleConsoleClick)

                // The WebView is at most five lines of the current text style tall.
                val webHeight = with(LocalDensity.current) { LocalTextStyle.current.lineHeight.toDp() } * 5
                // Not remembered: a new factory instance is built on every run of this block.
                val previewFactory = ConsolePreviewFactory(context, id, consoleMessages, showConsole)
                // Rebuilt when html or loaded changes, so a new html string reaches the WebView
                // through a fresh handler.
                val onPreviewUpdate = remember(loaded, html) { PreviewLoadHandler(loaded, html) }
                AndroidView(previewFactory, Modifier.fillMaxWidth().heightIn(max = webHeight), update = onPreviewUpdate)

                renderConsolePanel(
                    remember(showConsole) { ConsoleVisibilityGetter(showConsole) },
                    remember(consoleMessages) { ConsoleMessagesGetter(consoleMessages) },
                    remember(showConsole) { HideConsoleAction(showConsole) },
                )
            }
        }
    }
}
