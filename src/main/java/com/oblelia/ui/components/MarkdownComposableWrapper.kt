/*
 * Composable lambda that stores every argument a markdown render needs and, when invoked, runs
 * renderParsedResults with them through the composer's compose helper. This lets a fixed set of
 * parsed markdown content, style, view id and click, link and height callbacks be passed wherever
 * a (Composer, Int) function is expected.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class MarkdownComposableWrapper(
  private val modifier: Modifier,
  private val parsedResults: List<TextContent>,
  private val markdownWrapper: MarkdownRenderer,
  private val style: TextStyle,
  private val viewId: Int?,
  private val messageIdProvider: () -> String?,
  private val onClick: () -> Unit,
  private val onLongClick: () -> Unit,
  private val onLinkClicked: (String) -> Unit,
  private val onImageLinkClicked: (String) -> Unit,
  private val collapsedMaxHeightProvider: () -> Int,
  private val changed: Int,
  private val changed1: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, force: Int) {
    composer.compose { renderParsedResults(modifier, parsedResults, markdownWrapper, style, viewId,
        messageIdProvider, onClick, onLongClick, onLinkClicked, onImageLinkClicked,
        collapsedMaxHeightProvider) }
  }
}
