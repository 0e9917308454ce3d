package com.oblelia.ui.components

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.currentScheme

/**
 * Markdown drawn by Markwon (MarkdownMessageComposable's body): the renderer shared through
 * [MarkwonWrapperCache] for this link colour and scheme renders the text, which a TextView shows
 * with the renderer's link, image-link and copy handlers; the rendered text is the node's text.
 * Clicks and long presses off a link are left to the composables around it, so [onClick] and
 * [onLongClick] are not called here.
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
    val wrapper = remember(linkColor, isLinkUnderlined, colors) {
        MarkwonWrapperCache.getOrCreateWrapper(
            density.density, linkColor.toArgb(), style.fontSize, context, colors, maxContainerWidth,
            { with(density) { (it as Dp).roundToPx() } }, { with(density) { (it as TextUnit).roundToPx() } },
            isLinkUnderlined, true, true,
        )
    }
    val parsed = remember(markdown, wrapper) { wrapper.render(markdown) }
    MarkwonSpannedText(parsed, wrapper, modifier, style, viewId, onLinkClicked, onImageLinkClicked, collapsedMaxHeightProvider)
}

/** Text that [wrapper] rendered ([parsed]) in a TextView with the renderer's handlers; the rendered text is the node's text. */
@Composable
fun MarkwonSpannedText(
    parsed: Spanned,
    wrapper: MarkdownRenderer,
    modifier: Modifier,
    style: TextStyle,
    viewId: Int?,
    onLinkClicked: (String) -> Unit,
    onImageLinkClicked: (String) -> Unit,
    collapsedMaxHeightProvider: () -> Int,
) {
    AndroidView(
        factory = ::LinkTouchTextView,
        modifier = modifier.semantics { text = AnnotatedString(parsed.toString()) },
        update = { view ->
            view.id = viewId ?: View.NO_ID
            view.setTextColor(style.color.toArgb())
            view.textSize = style.fontSize.value
            view.maxHeight = collapsedMaxHeightProvider()
            if (view.tag !== parsed) {
                view.tag = parsed
                wrapper.setMarkdownText(view, onLinkClicked, onImageLinkClicked, {}, parsed)
            }
        },
    )
}

/**
 * The markdown's view: it takes a touch only on a link (or another clickable span); any other goes on
 * to what holds the text (a message's row selects it on a long press).
 */
private class LinkTouchTextView(context: Context) : TextView(context) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layout = layout ?: return false
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        val onLink = (text as? Spanned)?.getSpans(offset, offset, ClickableSpan::class.java)?.isNotEmpty() == true
        return onLink && super.onTouchEvent(event)
    }
}
