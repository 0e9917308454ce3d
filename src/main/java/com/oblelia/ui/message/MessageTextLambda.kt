/*
 * A single class holds four composable bodies chosen by id. Ids 0, 1 and 2 each draw the same
 * string resource formatted with PooledStrings.formatArg. Any other id draws a 100 dp wide,
 * horizontally scrollable single line of dots in the theme's placeholder color. invoke only
 * forwards to content, and the shared defaultInstance lands in the dots branch.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.oblelia.ui.util.compose
import composeutil.ComposeHelpers
import kotlin.jvm.internal.Lambda
import stringpool.constants.PooledStrings
import theme.AppColors

class MessageTextLambda(val id: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

  fun content(composer: Composer, changed: Int) {
    val formatArg: String = PooledStrings.formatArg
    // Each branch runs its own skip check first, so a skipped group returns before any text is
    // emitted.
    when (id) {
      0 -> {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        composer.compose { Text(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer)) }
      }
      1 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        composer.compose { Text(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer)) }
      }
      2 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        composer.compose { Text(ComposeHelpers.stringResource(2131821676, arrayOf<Any>(formatArg), composer)) }
      }
      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // composer.cache(false) keeps one ScrollState across recompositions; it is created at
        // position 0 the first time only.
        val modifier: Modifier = Modifier.width(100.dp).horizontalScroll(composer.cache(false) { ScrollState(0) })
        // This makes 80 characters on one line. With softWrap off and maxLines 1 the text never
        // wraps, so it can overflow the 100 dp width and be scrolled.
        val dots: String = ". ".repeat(40)
        composer.compose { Text(dots, modifier, softWrap = false, maxLines = 1, style = TextStyle(color = AppColors.of(composer).placeholder)) }
      }
    }
  }

  override fun invoke(composer: Composer, changed: Int) {
    content(composer, changed)
  }

  companion object {
    @JvmField
    val defaultInstance: MessageTextLambda = MessageTextLambda(3)
  }
}
