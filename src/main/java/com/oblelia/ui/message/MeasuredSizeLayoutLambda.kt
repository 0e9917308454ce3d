package com.oblelia.ui.message

import androidx.compose.ui.layout.h1_2
import androidx.compose.ui.layout.i1_2
import kotlin.jvm.internal.Lambda

class MeasuredSizeLayoutLambda(private val measuredSize: i1_2) : Lambda<Unit>(1), (h1_2) -> Unit {
  /**
   * The placement scope argument is unused, and measuredSize always goes at offset 0, 0 with 0f.
   */
  override fun invoke(placementScope: h1_2) {
    h1_2.c(measuredSize, 0, 0, 0f)
  }
}
