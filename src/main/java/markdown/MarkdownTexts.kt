package markdown

import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.theme.currentScheme
import app.ui.compose.CollapsibleMarkdownText
import com.oblelia.ui.components.DensityFloatMapper
import com.oblelia.ui.components.MarkdownMessageComposable
import com.oblelia.ui.components.MarkdownRenderer
import com.oblelia.ui.components.MarkwonWrapperCache
import com.oblelia.ui.components.SizeToPxMapper

/*
 * A message's markdown as MessageBody draws it: raw markdown rendered by Markwon, or the text
 * already rendered ahead (its pre-parsed body). The markdown view's node takes the rendered text as
 * its text.
 */

/**
 * [text] rendered as markdown ([MarkdownMessageComposable]): links in [linkColor], underlined;
 * [onMessageAction] gives the message's id; [markdownContent] would stand in while the text parses,
 * which Markwon does at once here. The node's text is read from the renderer the markdown view gets
 * when the semantics are asked for.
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
    val context = LocalContext.current
    val density = LocalDensity.current
    val colors = currentScheme()
    val shown = Modifier.semantics {
        val toPx = DensityFloatMapper(density)
        val renderer = MarkwonWrapperCache.getOrCreateWrapper(
            density.density, linkColor.toArgb(), style.fontSize, context, colors, maxWidth, toPx,
            SizeToPxMapper(toPx, density), true, true, true,
        )
        this.text = AnnotatedString(renderer.render(text).toString())
    }
    MarkdownMessageComposable(
        markdown = text,
        modifier = modifier.then(shown),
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
 * The message's body rendered ahead ([mSpan]) by the renderer [mgw] ([CollapsibleMarkdownText], in
 * the form MessageBody and MarkdownTextComposable call): it collapses to the height
 * [maxHeightProvider] gives; [onMessageAction] gives the message's id. The node's text is the
 * rendered text.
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
    CollapsibleMarkdownText(
        modifier.semantics { text = AnnotatedString(mSpan.toString()) }, mSpan, mgw, style, viewId, onMessageAction,
        onClick, onLongPress, onLinkClicked, onImageClicked, maxHeightProvider,
    )
}
