package com.oblelia.ui.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.currentScheme

/**
 * Markdown drawn by Markwon (MarkdownMessageComposable's body) through [MarkdownMessageContent]: the
 * text colour is the style's (else the content colour), dp and sp turn into pixels at this density,
 * and a copied code block goes to the clipboard. The node's text is the rendered text, read from the
 * same renderer when the semantics are asked for.
 */
@Composable
fun MarkwonText(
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
    val context = LocalContext.current
    val density = LocalDensity.current
    val colors = currentScheme()
    val textColor = style.color.takeOrElse { LocalContentColor.current }
    val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }
    val onCopy = rememberCopyToClipboard()
    val toPx: (Any) -> Int = { with(density) { (it as Dp).roundToPx() } }
    val spToPx: (Any) -> Int = { with(density) { (it as TextUnit).roundToPx() } }
    val shown = Modifier.semantics {
        val renderer = MarkwonWrapperCache.getOrCreateWrapper(
            density.density, linkColor.toArgb(), mergedStyle.fontSize, context, colors, maxContainerWidth,
            toPx, spToPx, isLinkUnderlined, true, true,
        )
        text = AnnotatedString(renderer.render(markdown).toString())
    }
    MarkdownMessageContent(
        linkColor, isLinkUnderlined, markdown, false, mergedStyle, density, context, colors, toPx, spToPx,
        maxContainerWidth, initialParseSyncProvider, collapsedMaxHeightProvider, modifier.then(shown), style,
        textColor, viewId, onClick, onLongClick, messageIdProvider, onLinkClicked, onImageLinkClicked, onCopy,
    )
}

/** Puts a copied code block's text on the clipboard (the markdown views' copy handler). */
@Composable
fun rememberCopyToClipboard(): (String) -> Unit {
    val clipboard = LocalClipboardManager.current
    return remember(clipboard) { { code: String -> clipboard.setText(AnnotatedString(code)) } }
}
