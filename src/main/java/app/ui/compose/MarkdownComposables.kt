/*
 * Composables that show markdown in an Android text view hosted in Compose.
 * CollapsibleMarkdownText takes text already parsed into a Spanned and drives the view through
 * MarkdownViewUpdater. Its collapse state and measured line count are kept with rememberSaveable,
 * and a show-more overlay is drawn while the state is COLLAPSED. MarkdownText takes raw markdown,
 * builds density transforms and a merged style, and hands them to MarkdownBody. Both get their
 * copy-to-clipboard action from rememberInsetsListener.
 */
package app.ui.compose

import android.text.Spanned
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import com.oblelia.ui.components.ChainedDensityTransform
import com.oblelia.ui.components.CollapseState
import com.oblelia.ui.components.CollapseStateInitializer
import com.oblelia.ui.components.CopyToClipboardAction
import com.oblelia.ui.components.DefaultCollapsedLineLimit
import com.oblelia.ui.components.DefaultMarkdownLineLimit
import com.oblelia.ui.components.DensityTransform
import com.oblelia.ui.components.ExpandClickHandler
import com.oblelia.ui.components.MarkdownMessageContent as MarkdownBody
import com.oblelia.ui.components.MarkdownViewFactory
import com.oblelia.ui.components.MarkdownViewReset
import com.oblelia.ui.components.MarkdownViewUpdater
import com.oblelia.ui.components.MarkdownWrapper
import com.oblelia.ui.components.TextLayoutHandler
import app.theme.bodyText
import designsystem.poeColors
import widgets.ShowMoreButton as CollapsedTextOverlay

/*
 * The markdown text composables of the app's merged composables (UiComposablesKt), moved here to
 * be built: rendered markdown in the markdown view, and raw markdown rendered by Markwon.
 */

@Composable
public fun rememberInsetsListener(): (String) -> Unit {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The action is keyed on the clipboard manager alone, so it is rebuilt only when that changes;
    // a new context with the same manager keeps the action made with the earlier one.
    return remember(clipboardManager) { CopyToClipboardAction(clipboardManager, context) }
}

/**
 * Draws its content as is, adding no layout of its own.
 */
@Composable
public fun ContentContainer(content: @Composable () -> Unit) {
    content()
}

/**
 * Markdown rendered ahead ([parsedMarkdown], by [markdownWrapper]) in the markdown view: it collapses
 * to the height [collapsedLineLimit] gives, with a show-more overlay that expands it.
 */
@Composable
public fun CollapsibleMarkdownText(
    modifier: Modifier = Modifier,
    parsedMarkdown: Spanned,
    markdownWrapper: MarkdownWrapper,
    style: TextStyle = LocalTextStyle.current,
    viewId: Int? = null,
    messageIdProvider: () -> String? = { null },
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onImageClick: (String) -> Unit = {},
    collapsedLineLimit: () -> Int = DefaultCollapsedLineLimit
) {
    val copyToClipboard = rememberInsetsListener()
    // An unspecified style colour falls back to the ambient content colour, so a style with
    // Color.Unspecified draws in LocalContentColor.
    val textColor = style.color.takeOrElse { LocalContentColor.current }
    // The merged style carries that resolved colour and is rebuilt only when the style or the
    // colour changes.
    val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }
    // The caller's modifier goes to the AndroidView, not to this box; the box only animates the
    // size change when the text expands or collapses.
    Box(modifier = Modifier.animateContentSize()) {
        // rememberUpdatedState keeps the latest limit readable by the updater. Its value also keys
        // the saved states below, so a new limit resets them.
        val lineLimit = rememberUpdatedState(collapsedLineLimit())
        // Kept without keys, so the user's choice to expand survives new markdown, a new limit and
        // recreation.
        val userExpanded = rememberSaveable { mutableStateOf(false) }
        val collapseStateInitializer = remember(userExpanded) { CollapseStateInitializer(userExpanded) }
        // Reset whenever the markdown or the limit changes; the initial value comes from
        // CollapseStateInitializer, which reads userExpanded.
        val collapseState: MutableState<CollapseState> = rememberSaveable(
            parsedMarkdown,
            lineLimit.value,
            init = collapseStateInitializer
        )
        // No line limit until the view has measured the text against the collapsed height.
        val lineCount = rememberSaveable(parsedMarkdown, lineLimit.value) { mutableIntStateOf(Int.MAX_VALUE) }
        // Given the same collapse state and line count that MarkdownViewUpdater receives.
        val onTextLayout = remember(collapseState, lineCount) { TextLayoutHandler(collapseState, lineCount) }
        AndroidView(
            factory = MarkdownViewFactory,
            modifier = modifier,
            onReset = MarkdownViewReset,
            update = MarkdownViewUpdater(
                textColor,
                parsedMarkdown,
                lineCount,
                collapseState,
                lineLimit,
                mergedStyle,
                markdownWrapper,
                viewId,
                onClick,
                onLongClick,
                messageIdProvider,
                onLinkClick,
                onImageClick,
                copyToClipboard,
                onTextLayout
            )
        )
        if (collapseState.value == CollapseState.COLLAPSED) {
            // Given userExpanded and the layout handler, so it can reach both the saved choice and
            // the layout state.
            val onExpandClick = remember(userExpanded, onTextLayout) { ExpandClickHandler(userExpanded, onTextLayout) }
            // Pinned to the bottom centre of the box over the text, drawn on the style's
            // background in the resolved text colour.
            CollapsedTextOverlay(
                Modifier
                    .align(Alignment.BottomCenter)
                    .clickable(onClick = onExpandClick),
                style.background,
                textColor
            )
        }
    }
}

/** [markdown] rendered by Markwon in the markdown view ([MarkdownBody]), collapsing as [CollapsibleMarkdownText] does. */
@Composable
public fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    linkColor: Color = poeColors().bodyText,
    isLinkUnderlined: Boolean = false,
    style: TextStyle = LocalTextStyle.current,
    viewId: Int? = null,
    messageIdProvider: () -> String? = { null },
    maxContainerWidth: Int? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onImageClick: (String) -> Unit = {},
    initialParseSyncProvider: () -> Boolean = { true },
    collapsedLineLimit: () -> Int = DefaultMarkdownLineLimit
) {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    val density = LocalDensity.current
    val copyToClipboard = rememberInsetsListener()
    val colors = poeColors()
    // Remembered per density, so the transform is rebuilt only when the density changes.
    val textSizeTransform = remember(density) { DensityTransform(density) }
    // Chains on the text size transform; both are keyed on density, so they are always rebuilt
    // together.
    val lineHeightTransform = remember(density) { ChainedDensityTransform(textSizeTransform, density) }
    val textColor = style.color.takeOrElse { LocalContentColor.current }
    val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }
    ContentContainer {
        // MarkdownBody receives both the merged style and the caller's original style, along with
        // the resolved text colour.
        MarkdownBody(
            linkColor,
            isLinkUnderlined,
            markdown,
            inspectionMode,
            mergedStyle,
            density,
            context,
            colors,
            textSizeTransform,
            lineHeightTransform,
            maxContainerWidth,
            initialParseSyncProvider,
            collapsedLineLimit,
            modifier,
            style,
            textColor,
            viewId,
            onClick,
            onLongClick,
            messageIdProvider,
            onLinkClick,
            onImageClick,
            copyToClipboard
        )
    }
}
