/*
 * Stores the state providers, callbacks and animation function of one
 * WidgetComposables.SlideToCancel call so the slide-to-cancel widget can be drawn later as a
 * (Composer, Int) function.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import widgets.WidgetComposables

class SlideToCancelLambda(
  private val highlightSlideToCancel: () -> Boolean,
  private val editModeProvider: () -> Boolean,
  private val onCancel: () -> Unit,
  private val onSlideToCancelRect: (Any?) -> Unit,
  private val arrowDpOffset: () -> Any?,
  private val trashScaleAnimation: (Any?, Any?) -> Any?,
  private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The providers are passed as functions, so the widget reads highlight, edit mode and arrow
    // offset whenever it calls them, not when this object is built.
    WidgetComposables.SlideToCancel(highlightSlideToCancel, editModeProvider, onCancel, onSlideToCancelRect, arrowDpOffset,
        trashScaleAnimation, composer, updateChangedFlags(changedFlags or 1))
  }
}
