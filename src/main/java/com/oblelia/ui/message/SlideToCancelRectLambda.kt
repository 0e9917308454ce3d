package com.oblelia.ui.message

import androidx.compose.ui.layout.LayoutCoordinates as v_2
import androidx.compose.ui.layout.positionInRoot
import composables.MessageComposables
import composeutil.ComposeHelpers
import geometry.OffsetUtils
import kotlin.jvm.internal.Lambda
import mathutil.MathUtils

class SlideToCancelRectLambda(
  private val onSlideToCancelRect: (Any?) -> Unit) : Lambda<Unit>(1), (v_2) -> Unit {
  /**
   * Each call sends the rect again. The float position is rounded to integers on each axis before
   * it is packed with coordinates.size.
   */
  override fun invoke(coordinates: v_2) {
    val position = coordinates.positionInRoot()
    // Rounded position together with the measured size.
    onSlideToCancelRect.invoke(MessageComposables.intRectOf(
        ComposeHelpers.intOffset(MathUtils.roundToInt(OffsetUtils.getX(position)), MathUtils.roundToInt(OffsetUtils.getY(position))),
        coordinates.size))
  }
}
