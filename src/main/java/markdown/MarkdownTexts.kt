package markdown

import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.oblelia.ui.components.MarkdownMessageComposable
import com.oblelia.ui.components.MarkdownRenderer
import com.oblelia.ui.components.MarkwonSpannedText

/*
 * A message's markdown as MessageBody draws it: raw markdown rendered by Markwon, or the text
 * already rendered ahead (its pre-parsed body). Clicks and long presses off a link are left to the
 * message's row.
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

/** The message's body rendered ahead ([mSpan]) shown through the renderer [mgw] that rendered it. */
@Composable
fun MarkdownText(
    mSpan: Spanned,
    mgw: MarkdownRenderer,
    style: TextStyle,
    onMessageAction: () -> String?,
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
    maxHeightProvider: () -> Int,
) {
    MarkwonSpannedText(mSpan, mgw, Modifier, style, null, onLinkClicked, onImageClicked, maxHeightProvider)
}
