/*
 * Update callback for a MarkdownTextView. It configures the view only while the view is unbound
 * and reapplies the collapse settings on every call. If parsedInput already holds a parsed result,
 * that result is shown. Otherwise short text may be parsed at once and cached in parsedInput, or
 * the raw text is shown without parsing.
 */
package com.oblelia.ui.components

import android.text.Spanned
import android.widget.TextView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class MarkdownTextViewUpdater(
  private val mergedStyle: TextStyle,
  private val viewId: Int?,
  private val onClick: () -> Unit,
  private val onLongClick: () -> Unit,
  private val messageIdProvider: () -> String?,
  private val onLinkClicked: (String) -> Unit,
  private val onImageLinkClicked: (String) -> Unit,
  private val onCopy: (String) -> Unit,
  private val onCollapsedStateChanged: (CollapseState, Int) -> Unit,
  private val textColor: Color,
  private val initialParseSync: Boolean,
  private val markdown: String,
  private val markdownRender: MarkdownRenderer,
  private val maxLines: MutableIntState,
  private val collapsedMaxHeight: State<Int>,
  private val collapsedState: MutableState<CollapseState>,
  private val parsedInput: MutableState<Pair<String, Spanned>?>,
) : (MarkdownTextView) -> Unit {
  public override fun invoke(textView: MarkdownTextView) {
    if (!textView.bound) {
      textView.configure(mergedStyle, viewId, onClick, onLongClick, messageIdProvider, onLinkClicked,
          onImageLinkClicked, onCopy)
    }

    // Collapse settings are reapplied on every call because the max lines, the collapsed height
    // and the collapse state can change between updates.
    textView.applyCollapseSettings(maxLines.intValue, MaxHeightProvider(collapsedMaxHeight),
        CollapsedStateGetter(collapsedState), onCollapsedStateChanged, textColor)

    var appliedParsed = false
    // parsedInput pairs a source string with its rendered Spanned. When the pair is present it is
    // applied and the method returns before any new parsing.
    parsedInput.value?.let { parsed ->
      textView.setMarkdown(parsed.first, markdownRender, parsed.second)
      appliedParsed = true
    }
    if (appliedParsed) {
      return@invoke
    }

    // Short markdown is parsed right away; otherwise the raw text is shown first
    if (initialParseSync && markdown.length < 3000) {
      val parsedMarkdown = markdownRender.render(markdown)
      // Caching the result sends later calls through the early return above, so the same text is
      // not rendered a second time.
      parsedInput.value = Pair(markdown, parsedMarkdown)
      textView.setMarkdown(markdown, markdownRender, parsedMarkdown)
    } else {
      textView.resetLayout()
      textView.setText(markdown, TextView.BufferType.NORMAL)
    }
  }
}
