/*
 * A shared string callback that does nothing with its argument.
 */
package com.oblelia.ui.explore

object ValidatedStringLambda : (String) -> Unit {
  override fun invoke(value: String): Unit {
  }
}
