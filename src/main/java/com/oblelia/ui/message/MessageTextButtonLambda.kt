/*
 * Draws a clickable annotated text through WidgetComposables.LinkTextContent, unless Compose
 * reports nothing changed and allows the group to be skipped.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString as h_2
import kotlin.jvm.internal.Lambda
import widgets.WidgetComposables

class MessageTextButtonLambda(
  private val text: h_2,
  private val onClick: () -> Unit,
  private val dirty: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Only two bit groups of dirty are passed on. For example dirty = 0x7f gives 0x70 or 0x0e =
      // 0x7e.
      WidgetComposables.LinkTextContent(text, onClick, composer, (dirty and 0x70) or (dirty and 0xe))
    }
  }
}
