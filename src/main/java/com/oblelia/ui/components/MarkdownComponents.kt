/*
 * Renders a parsed markdown list as a column of Compose blocks. renderParsedResults checks each
 * item's type and sends it to a collapsible text view, a code block, or an HTML preview keyed on
 * its text; items of other types show nothing. Each block keeps its expand, collapse, loaded and
 * console flags in saveable state. Some of these are keyed on the content so they reset when it
 * changes, while the user's choices outlive it. The HTML preview's bar and console panel are built
 * from renderIconButton and drawn with the dark scheme, and copySpansFrom cuts a Spanned from an
 * offset and keeps its spans.
 */
package com.oblelia.ui.components

import android.text.Spannable
import android.text.Spanned
import android.webkit.ConsoleMessage
import android.view.View
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.patterns.DarkModeKey
import java.util.UUID
import kotlinx.coroutines.launch
import widgets.ShowMoreButton as CollapsedFadeOverlay
import app.theme.AppDimens
import app.theme.ColorConstants
import app.theme.ThemeSchemes
import app.theme.backgroundColor
import app.theme.scrimColor
import app.theme.secondaryBackground
import app.theme.TypographyStyles

/**
 * Returns a copy of the text from [seed] on, keeping every span that ends at or after [seed]
 * with its positions shifted by [seed].
 */
fun copySpansFrom(tag: Spanned, seed: Int): Spannable {
  // The text is copied as a plain String, so the new Spannable starts with no spans and they are
  // added below; seed must lie in 0..tag.length or subSequence throws.
  val result = Spannable.Factory.getInstance().newSpannable(
    tag.subSequence(seed, tag.length).toString()
  )
  // Example: with seed 5, a span over 3..8 becomes 0..3 because its start of -2 is clamped to 0,
  // and a span over 6..9 becomes 1..4.
  tag.getSpans(seed, tag.length, Object::class.java).forEach { span ->
    val end = tag.getSpanEnd(span) - seed
    // A span that ends before seed gets a negative end and is skipped.
    if (end < 0) return@forEach
    val start = tag.getSpanStart(span) - seed
    // Clamping keeps spans that start before seed but reach past it; the same span object is set
    // on the copy with its original flags.
    result.setSpan(span, if (start < 0) 0 else start, end, tag.getSpanFlags(span))
  }
  return result
}

/**
 * A code block ([CodeBlockContent]): its language and copy button over the code, which shows its
 * last [maxTrailingLines] lines until the user expands it; the collapse state survives content changes.
 */
@Composable
fun renderDetailsBlock(
  markdownWrapper: MarkdownRenderer,
  language: String?,
  codeLiteral: String,
  parsed: Spanned,
  maxTrailingLines: Int,
  textColor: Color,
  style: TextStyle,
  viewId: Int?,
  onClick: () -> Unit,
  onLongClick: () -> Unit,
  messageIdProvider: () -> String?,
  onLinkClicked: (String) -> Unit,
  onImageLinkClicked: (String) -> Unit,
  onCopy: (String) -> Unit
) {
  // This holds the user's choice to expand. It is not keyed on parsed, so it outlives content changes.
  val shouldCollapse = rememberSaveable { mutableStateOf(false) }
  // Whenever parsed changes, a fresh state comes from ExpandedStateSupplier given shouldCollapse,
  // so new content is set up again while the user's earlier choice stays available to it.
  val collapseState = rememberSaveable(parsed, init = ExpandedStateSupplier(shouldCollapse))
  // Holds the last state applied; with collapseState it tells whether the code shows collapsed.
  val lastCollapsedState = remember { ObjectHolder(CollapseState.INITIAL) }
  // The code view's line limit; resets to maxTrailingLines whenever parsed changes.
  val heightState = rememberSaveable(parsed) { mutableIntStateOf(maxTrailingLines) }

  // Keying on both states rebuilds the updater when parsed replaces them, so it never writes into
  // states left over from old content.
  val setCollapseState = remember(collapseState, heightState) { CollapsedStateUpdater(lastCollapsedState, collapseState, heightState) }

  CompositionLocalProvider(DarkModeKey provides true) {
    // The same collapseState, heightState, lastCollapsedState and shouldCollapse instances go to
    // both the content and setCollapseState, so a change made through the updater is what the
    // content reads.
    CodeBlockContent(
      language, 0, onCopy, codeLiteral, 0, shouldCollapse, setCollapseState, collapseState, lastCollapsedState, textColor,
      style, viewId, onClick, onLongClick, messageIdProvider, onLinkClicked, onImageLinkClicked, markdownWrapper, parsed, heightState,
    )(currentComposer, 0)
  }
}

/**
 * An HTML block's preview ([HtmlPreviewContent]): its bar, the page in a web view, and its console
 * panel; the web view's key is generated once and saved.
 */
@Composable
fun renderLinkText(
  text: String
) {
  val appContext = LocalContext.current
  // Saved, so the key survives recomposition and recreation; a new one is made only when this call
  // leaves composition and comes back, such as when the key in renderParsedResults changes.
  val modifiedKey = rememberSaveable { UUID.randomUUID().toString() }
  // loaded and showConsole are saveable, but consoleMessages is only remembered, so the message
  // list starts empty after recreation.
  val loaded = rememberSaveable { mutableStateOf(false) }
  val showConsole = rememberSaveable { mutableStateOf(false) }

  // Messages shown in the console panel
  val consoleMessages = remember { mutableStateListOf<ConsoleMessage>() }

  CompositionLocalProvider(DarkModeKey provides true) {
    // The content gets the mutable holders themselves, so it can set loaded, add console messages
    // and toggle showConsole.
    HtmlPreviewContent(text, loaded, consoleMessages, showConsole, 0, appContext, modifiedKey)(currentComposer, 0)
  }
}

/**
 * Icon button showing a drawable with a string resource as content description.
 */
@Composable
fun renderIconButton(
  modifier: Modifier = Modifier,
  iconModifier: Modifier = Modifier,
  iconRes: Int,
  contentDescriptionRes: Int,
  onClick: () -> Unit
) {
  // The fixed size applies to the button only; iconModifier reaches just the icon.
  IconButton(onClick = onClick, modifier = modifier.size(AppDimens.iconButtonSize)) {
    Icon(
      painter = painterResource(iconRes),
      contentDescription = stringResource(contentDescriptionRes),
      modifier = iconModifier
    )
  }
}

/**
 * Rendered markdown ([MarkdownTextWithPreviews]) that collapses when it is taller than [previousCount]
 * returns; the node's text is the rendered text.
 */
@Composable
fun renderCollapsibleText(
  previousCount: () -> Int,
  text: Spanned,
  textColor: Color,
  style: TextStyle,
  viewId: Int?,
  onClick: () -> Unit,
  onLongClick: () -> Unit,
  messageIdProvider: () -> String?,
  onLinkClicked: (String) -> Unit,
  onImageLinkClicked: (String) -> Unit,
  onCopy: (String) -> Unit,
  markdownWrapper: MarkdownRenderer
) {
  // The limit is read during composition and used as a key below, so a new limit from
  // previousCount resets both the collapse state and the line count.
  val previousCountValue = rememberUpdatedState(previousCount())
  val expandedByUser = rememberSaveable { mutableStateOf(false) }
  // Rebuilt from ExpansionStateProvider with expandedByUser whenever the text or the limit
  // changes.
  val previousCountState = rememberSaveable(text, previousCountValue.value, init = ExpansionStateProvider(expandedByUser))
  // Starts at Int.MAX_VALUE, the same value that expanding writes, so new text or a new limit
  // starts with no line cap.
  val collapsedLines = rememberSaveable(text, previousCountValue.value) { mutableIntStateOf(Int.MAX_VALUE) }
  // The same updater is handed to the view's update and to the overlay's click, so both change
  // collapse state and line count together.
  val autoCollapse = remember(previousCountState, collapsedLines) { CollapsedStateUpdater3(previousCountState, collapsedLines) }

  // animateContentSize animates the height change when the line limit is set or lifted.
  Box(modifier = Modifier.animateContentSize()) {
    // update runs after the view is made and again when the states it reads change, pushing the
    // current text, style and states into the view.
    AndroidView(
      factory = MarkdownTextWithPreviewsFactory.FACTORY,
      modifier = Modifier.semantics { this.text = AnnotatedString(text.toString()) },
      onReset = MarkdownTextResetConfigRef,
      update = MarkdownTextViewUpdater2(
        textColor, text, collapsedLines, previousCountState, previousCountValue, style, markdownWrapper, viewId, onClick,
        onLongClick, messageIdProvider, onLinkClicked, onImageLinkClicked, onCopy, autoCollapse,
      ),
    )

    // The overlay appears only in COLLAPSED; INITIAL and EXPANDED show none.
    if (previousCountState.value == CollapseState.COLLAPSED) {
      CollapsedFadeOverlay(
        Modifier.align(Alignment.BottomEnd).clickable {
          expandedByUser.value = true
          // Expanding lifts the line limit, and expandedByUser keeps new text expanded.
          autoCollapse(CollapseState.EXPANDED, Int.MAX_VALUE)
        },
        style.background,
        textColor
      )
    }
  }
}

/**
 * Renders each parsed block ([x], MarkdownRenderer.parse's) in a column: rendered markdown, code
 * blocks and HTML previews.
 */
@Composable
fun renderParsedResults(
  modifier: Modifier = Modifier,
  x: List<*>,
  mgw: MarkdownRenderer,
  style: TextStyle = LocalTextStyle.current,
  viewId: Int? = null,
  onMessageAction: () -> String?,
  onClick: () -> Unit = {},
  onLongPress: () -> Unit,
  onLinkClicked: (String) -> Unit,
  onImageClicked: (String) -> Unit,
  maxHeightProvider: () -> Int = { Int.MAX_VALUE }
) {
  val appContext = LocalContext.current
  val clipboardManager = LocalClipboardManager.current
  // Remembered per clipboard manager, so every block gets the same lambda across recompositions.
  val onCopy: (String) -> Unit = remember(clipboardManager) {
    { content: String -> clipboardManager.setText(AnnotatedString(content)) }
  }

  // An unspecified style color falls back to the ambient content color; for example, with
  // Color.Unspecified the text takes LocalContentColor.
  val textColor = style.color.takeOrElse { LocalContentColor.current }
  // Only text blocks get mergedStyle; code blocks get the unmerged style with textColor passed
  // separately.
  val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }

  Column(
    modifier = modifier.animateContentSize(),
    verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing)
  ) {
    // Blocks appear in list order; items of any other type take no space.
    x.forEach { attack ->
      when (attack) {
        is StringTextContent -> {
          // A new text (a message still coming in) gets a new preview: a loaded one keeps its page.
          key(attack.value) { renderLinkText(attack.value) }
        }
        is SpannedText -> {
          // The provider itself is passed, so renderCollapsibleText calls it again on each
          // composition.
          renderCollapsibleText(
            maxHeightProvider, attack.text, textColor, mergedStyle,
            viewId, onClick, onLongPress, onMessageAction,
            onLinkClicked, onImageClicked, onCopy, mgw
          )
        }
        is CodeBlockText -> {
          renderDetailsBlock(
            mgw, attack.language, attack.codeLiteral,
            attack.parsedCode, attack.maxTrailingLines, textColor, style,
            viewId, onClick, onLongPress,
            onMessageAction, onLinkClicked, onImageClicked, onCopy
          )
        }
        else -> {}
      }
    }
  }
}

/**
 * Console header with a close button and the list of console messages; shows nothing while hidden.
 */
@Composable
fun renderConsolePanel(
  isConsoleVisible: () -> Boolean,
  consoleMessagesProvider: () -> List<*>,
  onCloseConsole: () -> Unit
) {
  // Returning here emits nothing, so a hidden console takes no space; otherwise the header and
  // list below are emitted as siblings in the caller's layout.
  if (!isConsoleVisible()) return

  Box(
    modifier = Modifier
      .background(ThemeSchemes.darkScheme().backgroundColor)
      .padding(
        start = AppDimens.contentSpacing,
        top = AppDimens.headerVerticalPadding,
        end = AppDimens.edgePadding,
        bottom = AppDimens.headerVerticalPadding
      )
      .fillMaxWidth()
      .animateContentSize()
  ) {
    Text(
      text = stringResource(2131820799),
      modifier = Modifier.align(Alignment.CenterStart),
      style = TypographyStyles.sectionTitle
    )
    renderIconButton(
      modifier = Modifier.align(Alignment.CenterEnd),
      iconModifier = Modifier.size(AppDimens.iconSize),
      iconRes = 2131230893,
      contentDescriptionRes = 2131820760,
      onClick = onCloseConsole
    )
  }
  // The list has a fixed 160.dp height and scrolls sideways, so long messages are not wrapped.
  LazyColumn(
    modifier = Modifier
      .background(ThemeSchemes.darkScheme().secondaryBackground())
      .fillMaxWidth()
      .height(160.dp)
      .padding(AppDimens.contentSpacing)
      .horizontalScroll(rememberScrollState())
  ) {
    // The provider is called on each composition; every item must be a ConsoleMessage, or the cast
    // throws ClassCastException.
    items(consoleMessagesProvider()) { message ->
      Text(text = (message as ConsoleMessage).message())
    }
  }
}

/**
 * The HTML preview's bar: a reload button, a button opening [text] in a full-screen bottom sheet
 * ([PreviewBottomSheetContent]) and an overflow menu that shows or hides the console.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderBottomSheet(
  text: String,
  onIconClick: () -> Unit,
  showConsoleProvider: () -> Boolean,
  onToggleConsoleClick: () -> Unit
) {
  // zIndex(1f) draws the bar above siblings in the same parent that have a lower zIndex.
  Row(
    modifier = Modifier
      .background(ThemeSchemes.darkScheme().backgroundColor)
      .padding(
        horizontal = AppDimens.barHorizontalPadding + AppDimens.barHorizontalPaddingExtra,
        vertical = AppDimens.edgePadding
      )
      .fillMaxWidth()
      .zIndex(1f)
  ) {
    renderIconButton(iconRes = 2131231257, contentDescriptionRes = 2131821486, onClick = onIconClick)

    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The click action is remembered per sheet state and scope, so the button keeps the same
    // action across recompositions.
    renderIconButton(
      iconRes = 2131231202,
      contentDescriptionRes = 2131820977,
      onClick = remember(sheetState, scope) { LaunchPreviewSheetAction(sheetState, scope) }
    )
    // The sheet stays composed while visible or moving to a non-hidden target, so it stays in
    // place through its open and close animations and is dropped once fully hidden.
    if (sheetState.isVisible || sheetState.targetValue != SheetValue.Hidden) {
      ModalBottomSheet(
        onDismissRequest = {},
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(0),
        containerColor = ThemeSchemes.darkScheme().backgroundColor,
        scrimColor = ThemeSchemes.darkScheme().scrimColor,
        dragHandle = null
      ) {
        // The sheet's close button is the way it is hidden.
        PreviewBottomSheetContent(sheetState, scope, text)
      }
    }

    Box {
      // Only remembered, so the menu is closed again after recreation.
      val menuExpanded = remember { mutableStateOf(false) }
      renderIconButton(
        iconModifier = Modifier.size(AppDimens.iconSize),
        iconRes = 2131231227,
        contentDescriptionRes = 2131821391,
        onClick = { menuExpanded.value = true }
      )
      DropdownMenu(
        expanded = menuExpanded.value,
        onDismissRequest = { menuExpanded.value = false },
        modifier = Modifier
          .clip(RoundedCornerShape(AppDimens.cornerRadius))
          .background(ThemeSchemes.darkScheme().secondaryBackground()),
        offset = DpOffset(0.dp, AppDimens.edgePadding)
      ) {
        // menuExpanded is passed in so the menu content can close the menu after a choice.
        ConsoleDropdownContent(showConsoleProvider, onToggleConsoleClick, menuExpanded, 0)(this, currentComposer, 0)
      }
    }
  }
}
