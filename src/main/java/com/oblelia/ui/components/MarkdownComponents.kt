package com.oblelia.ui.components

import android.text.Spannable
import android.text.Spanned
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
import overlays.CollapsedFadeOverlay
import app.theme.AppDimens
import app.theme.ColorConstants
import app.theme.ThemeSchemes
import app.theme.TypographyStyles

/**
 * Returns a copy of the text from [seed] on, keeping every span that ends at or after [seed]
 * with its positions shifted by [seed].
 */
fun copySpansFrom(tag: Spanned, seed: Int): Spannable {
  // Only the tail from seed is copied as plain text; spans are re-attached below, shifted so that
  // position seed becomes 0.
  val result = Spannable.Factory.getInstance().newSpannable(
    tag.subSequence(seed, tag.length).toString()
  )
  // Object is used as the span type so that spans of every kind are carried over.
  tag.getSpans(seed, tag.length, Object::class.java).forEach { span ->
    val end = tag.getSpanEnd(span) - seed
    // A span ending before seed would have a negative end, so it is skipped.
    if (end < 0) return@forEach
    // A span that starts before seed but ends after it is clamped to start at 0. For example, with
    // seed 4 a span at 2..9 becomes 0..5.
    val start = tag.getSpanStart(span) - seed
    result.setSpan(span, if (start < 0) 0 else start, end, tag.getSpanFlags(span))
  }
  return result
}

/**
 * Block with a header and collapsible markdown content; the collapse state survives content changes.
 */
@Composable
fun renderDetailsBlock(
  markdownWrapper: MarkdownRenderer,
  modifiedKey: String,
  text: String,
  parsed: Spanned,
  indexStart: Int,
  modifiedLen: Color,
  style: TextStyle,
  animator: Int?,
  onClick: (() -> Unit)?,
  onDoubleClick: (() -> Unit)?,
  onLongClick: (() -> Unit)?,
  currentSelectionMode: ((Spanned) -> Unit)?,
  onPreview: (Spanned) -> Unit,
  onAttach: (Spanned) -> Unit
) {
  // This holds the user's choice. It is not keyed on parsed, so it outlives content changes.
  val shouldCollapse = rememberSaveable { mutableStateOf(CollapseState.INITIAL) }
  // This is keyed on parsed, so new content resets it, seeded from the user's last choice.
  val collapseState = rememberSaveable(parsed) { mutableStateOf(shouldCollapse.value) }
  // Holds the last state applied, so setting the same state twice does not write collapseState
  // again.
  var lastCollapsedState by remember { ObjectHolder(CollapseState.INITIAL) }
  // Resets to indexStart whenever parsed changes. It is passed on as a lambda so the read happens
  // inside the child.
  val heightState = rememberSaveable(parsed) { mutableIntStateOf(indexStart) }

  val setCollapseState: (CollapseState) -> Unit = { newState ->
    if (lastCollapsedState != newState) {
      lastCollapsedState = newState
      collapseState.value = newState
    }
  }

  CompositionLocalProvider(DarkModeKey provides true) {
    Column {
      Row(
        modifier = Modifier.fillMaxWidth().clickable {
          // Toggles between the two states: COLLAPSED becomes INITIAL, and any other state becomes
          // COLLAPSED.
          val newState =
            if (collapseState.value == CollapseState.COLLAPSED) CollapseState.INITIAL else CollapseState.COLLAPSED
          // The choice is stored first so it is still there after the content changes.
          shouldCollapse.value = newState
          setCollapseState(newState)
        }
      ) {
        Text(text = modifiedKey, style = style, color = modifiedLen)
        Text(text = text, style = style, color = modifiedLen)
      }
      // While collapsed, the content is not composed at all.
      if (collapseState.value != CollapseState.COLLAPSED) {
        renderCollapsibleText(
          { heightState.intValue }, parsed, modifiedLen, style,
          animator, onClick, onDoubleClick, onLongClick,
          currentSelectionMode, onPreview, onAttach, markdownWrapper
        )
      }
    }
  }
}

/**
 * Text block with a preview and a console panel; the key is generated once and saved.
 */
@Composable
fun renderLinkText(
  text: String
) {
  val appContext = LocalContext.current
  // This is generated once and saved, so it stays the same across recomposition and configuration
  // changes.
  val modifiedKey = rememberSaveable { UUID.randomUUID().toString() }
  var shouldPreview by rememberSaveable { mutableStateOf(false) }
  var currentSelectionMode by rememberSaveable { mutableStateOf(false) }

  // Messages shown in the console panel
  val previousCount = remember { mutableStateListOf<String>() }

  CompositionLocalProvider(DarkModeKey provides true) {
    Column {
      renderBottomSheet(
        text = text,
        onIconClick = { shouldPreview = !shouldPreview },
        onFirstMenuItemClick = { currentSelectionMode = true },
        onSecondMenuItemClick = { previousCount.clear() }
      )
      if (shouldPreview) {
        key(modifiedKey) {
          // The text is set only when the view is created; later recompositions do not touch it.
          AndroidView(factory = { TextView(appContext).apply { this.text = text } })
        }
      }
      renderConsolePanel(
        isConsoleVisible = { currentSelectionMode },
        consoleMessagesProvider = { previousCount },
        onCloseConsole = { currentSelectionMode = false }
      )
    }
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
  IconButton(onClick = onClick, modifier = modifier.size(AppDimens.iconButtonSize)) {
    Icon(
      painter = painterResource(iconRes),
      contentDescription = stringResource(contentDescriptionRes),
      modifier = iconModifier
    )
  }
}

/**
 * Spanned text that collapses when it has more lines than [previousCount] returns.
 */
@Composable
fun renderCollapsibleText(
  previousCount: () -> Int,
  text: Spanned,
  modifiedLen: Color,
  style: TextStyle,
  animator: Int?,
  currentSelectionMode: (() -> Unit)?,
  shouldPreview: (() -> Unit)?,
  onClick: (() -> Unit)?,
  onDoubleClick: ((Spanned) -> Unit)?,
  onLongClick: (Spanned) -> Unit,
  onPreview: (Spanned) -> Unit,
  markdownWrapper: MarkdownRenderer
) {
  // The current threshold is used below as a key. Changing it resets the collapse state and the
  // collapsed line count.
  val previousCountValue = rememberUpdatedState(previousCount())
  // Not keyed on text. Once the user expands, auto-collapse stays off even for new text.
  val expandedByUser = rememberSaveable { mutableStateOf(false) }
  val previousCountState = rememberSaveable(text, previousCountValue.value) {
    mutableStateOf(CollapseState.INITIAL)
  }
  val collapsedLines = rememberSaveable(text, previousCountValue.value) { mutableIntStateOf(0) }
  val autoCollapse: (CollapseState, Int) -> Unit = { state, lines ->
    previousCountState.value = state
    collapsedLines.intValue = lines
  }

  Box(modifier = Modifier.animateContentSize()) {
    AndroidView(
      factory = { context -> TextView(context) },
      onReset = {},
      update = { textView ->
        textView.text = text
        textView.setTextColor(modifiedLen.toArgb())
        textView.maxLines = if (previousCountState.value == CollapseState.COLLAPSED) {
          collapsedLines.intValue
        } else {
          // A null animator means no line limit.
          animator ?: Int.MAX_VALUE
        }
        textView.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        textView.setOnLongClickListener {
          onLongClick(text)
          // Returning true consumes the long click.
          true
        }
        textView.post {
          if (!expandedByUser.value &&
            previousCountState.value == CollapseState.INITIAL &&
            textView.lineCount > previousCountValue.value
          ) {
            autoCollapse(CollapseState.COLLAPSED, previousCountValue.value)
          }
        }
      }
    )

    if (previousCountState.value == CollapseState.COLLAPSED) {
      CollapsedFadeOverlay(
        Modifier.align(Alignment.BottomEnd).clickable {
          expandedByUser.value = true
          // Expanding goes back to INITIAL with no line limit, and expandedByUser blocks
          // collapsing again.
          autoCollapse(CollapseState.INITIAL, 0)
        },
        style.background,
        modifiedLen
      )
    }
  }
}

/**
 * Renders each parsed block in a column.
 */
@Composable
fun renderParsedResults(
  onPreview: Modifier = Modifier,
  parsedResults: List<MarkdownBlock>,
  markdownWrapper: MarkdownRenderer,
  style: TextStyle = LocalTextStyle.current,
  animator: Int? = null,
  onClick: (() -> Unit)? = null,
  onDoubleClick: (() -> Unit)? = null,
  onLongClick: (() -> Unit)? = null,
  currentSelectionMode: ((Spanned) -> Unit)? = null,
  shouldPreview: (Spanned) -> Unit = {},
  currentSelectionMode2: () -> Int = { Int.MAX_VALUE }
) {
  val appContext = LocalContext.current
  val clipboardManager = LocalClipboardManager.current
  // Kept across recompositions while the clipboard manager stays the same. Only the plain text is
  // copied; spans are dropped.
  val onCopy: (Spanned) -> Unit = remember(clipboardManager) {
    { content: Spanned -> clipboardManager.setText(AnnotatedString(content.toString())) }
  }

  // An unspecified style color falls back to the surrounding content color.
  val textColor = style.color.takeOrElse { LocalContentColor.current }
  val mergedStyle = remember(style, textColor) { style.merge(TextStyle(color = textColor)) }

  Column(
    modifier = onPreview.animateContentSize(),
    verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing)
  ) {
    // Block types that are not matched below render nothing.
    parsedResults.forEach { attack ->
      when (attack) {
        is TextContent -> {
          renderLinkText(attack.value)
        }
        is MessageCreatedAdapter -> {
          renderCollapsibleText(
            currentSelectionMode2, attack.value, textColor, mergedStyle,
            animator, onDoubleClick, onLongClick, onClick,
            currentSelectionMode, shouldPreview, onCopy, markdownWrapper
          )
        }
        is SpannedText -> {
          renderDetailsBlock(
            markdownWrapper, attack.modifiedKey, attack.text,
            attack.parsed, attack.indexStart, textColor, style,
            animator, onDoubleClick, onLongClick,
            onClick, currentSelectionMode, shouldPreview, onCopy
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
  consoleMessagesProvider: () -> List<String>,
  onCloseConsole: () -> Unit
) {
  // While hidden, neither the header nor the list is composed.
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
  // The height is fixed at 160dp so a long log scrolls instead of growing. Long lines scroll
  // sideways.
  LazyColumn(
    modifier = Modifier
      .background(ColorConstants.panelBackground)
      .fillMaxWidth()
      .height(160.dp)
      .padding(AppDimens.contentSpacing)
      .horizontalScroll(rememberScrollState())
  ) {
    // The provider returns the live list, so clearing it from the menu updates this list.
    items(consoleMessagesProvider()) { message ->
      Text(text = message)
    }
  }
}

/**
 * Toolbar with an action button, a button opening [text] in a bottom sheet and an overflow menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderBottomSheet(
  text: String,
  onIconClick: () -> Unit,
  onFirstMenuItemClick: () -> Unit,
  onSecondMenuItemClick: () -> Unit
) {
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

    // Skipping the partial state makes show() open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    renderIconButton(
      iconRes = 2131231202,
      contentDescriptionRes = 2131820977,
      onClick = { scope.launch { sheetState.show() } }
    )
    // The sheet stays composed while it is visible or moving toward shown. It leaves only after it
    // has settled hidden, so the hide animation can finish.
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
        // Tapping the text is the way this sheet is hidden.
        Text(
          text = text,
          modifier = Modifier.clickable { scope.launch { sheetState.hide() } }
        )
      }
    }

    Box {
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
          .background(ColorConstants.panelBackground),
        offset = DpOffset(0.dp, AppDimens.edgePadding)
      ) {
        DropdownMenuItem(
          text = {},
          onClick = {
            menuExpanded.value = false
            onFirstMenuItemClick()
          }
        )
        DropdownMenuItem(
          text = {},
          onClick = {
            menuExpanded.value = false
            onSecondMenuItemClick()
          }
        )
      }
    }
  }
}
