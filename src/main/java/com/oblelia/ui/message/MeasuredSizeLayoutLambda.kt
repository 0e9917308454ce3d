/*
 * Placement step for a layout that holds one Placeable: when Compose runs the placement scope, the
 * stored Placeable is put at the layout's top-left corner.
 */
package com.oblelia.ui.message

import androidx.compose.ui.layout.Placeable.PlacementScope as h1_2
import androidx.compose.ui.layout.Placeable as i1_2
import kotlin.jvm.internal.Lambda

class MeasuredSizeLayoutLambda(private val measuredSize: i1_2) : Lambda<Unit>(1), (h1_2) -> Unit {
  /**
   * measuredSize always goes at offset 0, 0 with 0f.
   */
  override fun invoke(placementScope: h1_2) {
    with(placementScope) { measuredSize.place(0, 0, 0f) }
  }
}
