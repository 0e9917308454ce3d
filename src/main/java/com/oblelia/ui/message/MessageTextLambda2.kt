/*
 * Stores an annotated text and its click callback so that WidgetComposables.LinkText can be drawn
 * later as a (Composer, Int) function with the stored flags.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString as h_2
import kotlin.jvm.internal.Lambda
import widgets.WidgetComposables

class MessageTextLambda2(
  private val text: h_2,
  private val onClick: () -> Unit,
  private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    WidgetComposables.LinkText(text, onClick, composer, updateChangedFlags(changedFlags or 1))
  }
}
