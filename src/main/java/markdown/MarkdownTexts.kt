package markdown

import android.text.Spanned
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import com.oblelia.ui.components.CollapseMeasureHandler
import com.oblelia.ui.components.CollapseState
import com.oblelia.ui.components.CollapseStateInit
import com.oblelia.ui.components.ExpandClickAction
import com.oblelia.ui.components.MarkdownMessageComposable
import com.oblelia.ui.components.MarkdownRenderer
import com.oblelia.ui.components.MarkdownStateInit
import com.oblelia.ui.components.MarkdownTextUpdater
import com.oblelia.ui.components.PreviewViewConstructorRef
import com.oblelia.ui.components.ResetConfigFunction
import com.oblelia.ui.components.rememberCopyToClipboard
import widgets.ShowMoreButton

/*
 * A message's markdown as MessageBody draws it: raw markdown rendered by Markwon, or the text
 * already rendered ahead (its pre-parsed body).
 */

/**
 * [text] rendered as markdown ([MarkdownMessageComposable]): links in [linkColor], underlined;
 * [onMessageAction] gives the message's id; [markdownContent] would stand in while the text parses,
 * which Markwon does at once here.
 */
@Composable
fun RawMarkdownText(
    text: String,
    modifier: Modifier,
    linkColor: Color,
    isOutgoing: Boolean,
    style: TextStyle,
    onMessageAction: () -> String?,
    maxWidth: Int,
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
    markdownContent: @Composable () -> Unit,
    maxHeightProvider: () -> Int,
) {
    MarkdownMessageComposable(
        markdown = text,
        modifier = modifier,
        linkColor = linkColor,
        isLinkUnderlined = true,
        style = style,
        viewId = null,
        messageIdProvider = onMessageAction,
        maxContainerWidth = maxWidth,
        onClick = {},
        onLongClick = onLongPress,
        onLinkClicked = onLinkClicked,
        onImageLinkClicked = onImageClicked,
        initialParseSyncProvider = { true },
        collapsedMaxHeightProvider = maxHeightProvider,
    )
}

/**
 * The message's body rendered ahead ([mSpan]) by the renderer [mgw], in the markdown view
 * ([MarkdownTextUpdater] binds it) in the form MarkdownTextComposable restarts: it collapses to the
 * height [maxHeightProvider] gives, with a show-more button that expands it; [onMessageAction] gives
 * the message's id. The node's text is the rendered text.
 */
@Composable
fun MarkdownText(
    modifier: Modifier = Modifier,
    mSpan: Spanned,
    mgw: MarkdownRenderer,
    style: TextStyle,
    viewId: Int? = null,
    onMessageAction: () -> String?,
    onClick: () -> Unit = {},
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
    maxHeightProvider: () -> Int,
) {
    val textColor = style.color.takeOrElse { LocalContentColor.current }
    val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }
    val onCopy = rememberCopyToClipboard()
    Box(Modifier.animateContentSize()) {
        val collapsedMaxHeight = rememberUpdatedState(maxHeightProvider())
        val userExpanded = rememberSaveable(init = MarkdownStateInit.INITIAL_EXPANDED)
        val collapseState = rememberSaveable(mSpan, collapsedMaxHeight.value, init = remember(userExpanded) { CollapseStateInit(userExpanded) })
        val maxLines = rememberSaveable(mSpan, collapsedMaxHeight.value, init = MarkdownStateInit.INITIAL_HEIGHT)
        val measureHandler = remember(collapseState, maxLines) { CollapseMeasureHandler(collapseState, maxLines) }
        AndroidView(
            factory = PreviewViewConstructorRef.CONSTRUCTOR_REF,
            modifier = modifier.semantics { text = AnnotatedString(mSpan.toString()) },
            onReset = ResetConfigFunction.INSTANCE,
            update = MarkdownTextUpdater(
                textColor, mSpan, maxLines, collapseState, collapsedMaxHeight, mergedStyle, mgw, viewId, onClick,
                onLongPress, onMessageAction, onLinkClicked, onImageClicked, onCopy, measureHandler,
            ),
        )
        if (collapseState.value == CollapseState.COLLAPSED) {
            val expandClick = remember(userExpanded, measureHandler) { ExpandClickAction(userExpanded, measureHandler) }
            ShowMoreButton(Modifier.align(Alignment.BottomCenter).clickable(onClick = expandClick), style.background, textColor)
        }
    }
}
