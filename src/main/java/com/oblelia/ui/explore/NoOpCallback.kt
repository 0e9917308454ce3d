/*
 * A shared callback that does nothing when invoked.
 */
package com.oblelia.ui.explore

object NoOpCallback : () -> Unit {
  override fun invoke(): Unit {
  }
}
