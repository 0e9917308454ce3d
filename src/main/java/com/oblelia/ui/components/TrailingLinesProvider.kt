/*
 * Provider that returns constantInt built from the trailing-lines limit given at construction.
 */
package com.oblelia.ui.components

import com.oblelia.ui.subscription.constantInt

class TrailingLinesProvider(private val maxTrailingLines: Int) : () -> Any? {
  public override fun invoke(): Any = constantInt(maxTrailingLines)
}
