package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import markdown.MarkdownText

/**
 * A message's markdown rendered ahead in blocks ([x], MessageBody's parsed results): each rendered
 * block in turn through the renderer [mgw] ([MarkdownText]).
 */
@Composable
fun renderParsedResults(
    x: List<*>,
    mgw: MarkdownRenderer,
    style: TextStyle,
    onMessageAction: () -> String?,
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
    maxHeightProvider: () -> Int,
) {
    Column {
        x.filterIsInstance<Spanned>().forEach { block ->
            MarkdownText(block, mgw, style, onMessageAction, onLongPress, onLinkClicked, onImageClicked, maxHeightProvider)
        }
    }
}
