/*
 * Renders markdown inside an Android view with a collapsible height. A cached wrapper does the
 * rendering setup, and the parse result lives in a shared state filled either by an effect or
 * during the first view update. Saveable states track whether the content is collapsed and how
 * tall it measured. The view update block and the expand button both work through one measure
 * handler, so they share the same collapse and height state.
 */
package com.oblelia.ui.components

import android.content.Context
import android.text.Spanned
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ColorScheme
import app.theme.currentScheme as currentColorScheme
import widgets.ShowMoreButton

/**
 * Content of the raw markdown text (app.ui.compose.MarkdownText, MarkdownMessageComposable's MarkwonText): renders the markdown in an Android view and,
 * while the content is collapsed, shows an expand button at the bottom.
 */
@Composable
fun MarkdownMessageContent(
    linkColor: Color,
    isLinkUnderlined: Boolean,
    markdown: String,
    previewMode: Boolean,
    mergedStyle: TextStyle,
    density: Density,
    context: Context,
    poeTokenColor: ColorScheme,
    convertDpToPx: (Dp) -> Int,
    convertTextUnitToPx: (TextUnit) -> Int,
    maxContainerWidth: Int?,
    initialParseSyncProvider: () -> Boolean,
    collapsedMaxHeightProvider: () -> Int,
    modifier: Modifier,
    style: TextStyle,
    textColor: Color,
    viewId: Int?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    messageIdProvider: () -> String?,
    onLinkClicked: (String) -> Unit,
    onImageLinkClicked: (String) -> Unit,
    onCopy: (String) -> Unit,
) {
    val currentColors = currentColorScheme()
    // Only link color, underline flag and color scheme are keys, so a change in density, font
    // size, container width or preview mode alone keeps the previously obtained wrapper.
    val wrapper =
        remember(linkColor, isLinkUnderlined, currentColors) {
            MarkwonWrapperCache.getOrCreateWrapper(
                density.density,
                linkColor.toArgb(),
                mergedStyle.fontSize,
                context,
                poeTokenColor,
                maxContainerWidth,
                convertDpToPx,
                convertTextUnitToPx,
                isLinkUnderlined,
                !previewMode,
                true,
            )
        }
    // Read once at first composition; later changes of the provider are ignored.
    val initialParseSync = remember { initialParseSyncProvider() }
    val parsedMarkdown = remember { mutableStateOf<Pair<String, Spanned>?>(null) }

    // Parse in an effect unless the first parse of short content is done synchronously
    if (!initialParseSync || parsedMarkdown.value != null || markdown.length >= 3000) {
        // The effect is skipped only on a composition where synchronous first parse is on, nothing
        // is parsed yet and the text is under 3,000 characters. For example, 2,000 characters on
        // first display leave parsedMarkdown empty for the view update, which receives both
        // values. Text of 3,000 or more always uses the effect, restarted whenever markdown
        // changes.
        LaunchedEffect(markdown, block = MarkdownParseEffect(markdown, wrapper, parsedMarkdown))
    }

    // Animates the size change when the content collapses or expands.
    Box(modifier = Modifier.animateContentSize()) {
        val collapsedMaxHeight = rememberUpdatedState(collapsedMaxHeightProvider())
        val userExpanded = rememberSaveable(init = MarkdownStateInit.INITIAL_EXPANDED)
        // Keyed on the text and the collapsed height limit, so new content or a new limit starts
        // from a fresh collapse state built from userExpanded; the measured height below resets on
        // the same keys.
        val collapseState =
            rememberSaveable(
                markdown,
                collapsedMaxHeight.value,
                init = remember(userExpanded) { CollapseStateInit(userExpanded) },
            )
        val measuredHeight =
            rememberSaveable(markdown, collapsedMaxHeight.value, init = MarkdownStateInit.INITIAL_HEIGHT)
        val measureHandler =
            remember(collapseState, measuredHeight) { CollapseMeasureHandler(collapseState, measuredHeight) }

        AndroidView(
            factory = MarkdownViewFactory,
            modifier = modifier,
            onReset = MarkdownViewReset,
            update =
                MarkdownViewUpdate(
                    mergedStyle,
                    viewId,
                    onClick,
                    onLongClick,
                    messageIdProvider,
                    onLinkClicked,
                    onImageLinkClicked,
                    onCopy,
                    measureHandler,
                    textColor,
                    initialParseSync,
                    markdown,
                    wrapper,
                    measuredHeight,
                    collapsedMaxHeight,
                    collapseState,
                    parsedMarkdown,
                ),
        )

        // The expand button appears only while the state is COLLAPSED and sits over the bottom of
        // the rendered text.
        if (collapseState.value == CollapseState.COLLAPSED) {
            val expandClick = remember(userExpanded, measureHandler) { ExpandClickAction(userExpanded, measureHandler) }
            ShowMoreButton(
                Modifier.align(Alignment.BottomCenter).clickable(onClick = expandClick),
                style.background,
                textColor,
            )
        }
    }
}
