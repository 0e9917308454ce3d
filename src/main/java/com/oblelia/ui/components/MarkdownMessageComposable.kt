/*
 * Exposes the imported MarkwonText composable under this name, passing every parameter through
 * unchanged.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.compose.MarkdownText as MarkwonText

/** Passes all arguments on to [MarkwonText]. */
@Composable
fun MarkdownMessageComposable(
    markdown: String,
    modifier: Modifier,
    linkColor: Color,
    isLinkUnderlined: Boolean,
    style: TextStyle,
    viewId: Int?,
    messageIdProvider: () -> String?,
    maxContainerWidth: Int?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageLinkClicked: (String) -> Unit,
    initialParseSyncProvider: () -> Boolean,
    collapsedMaxHeightProvider: () -> Int,
) {
    // Arguments are positional, so their order must match MarkwonText's parameter list; several
    // share a type, such as onClick and onLongClick or the two String callbacks, and swapping them
    // would compile without error.
    MarkwonText(
        markdown,
        modifier,
        linkColor,
        isLinkUnderlined,
        style,
        viewId,
        messageIdProvider,
        maxContainerWidth,
        onClick,
        onLongClick,
        onLinkClicked,
        onImageLinkClicked,
        initialParseSyncProvider,
        collapsedMaxHeightProvider,
    )
}
