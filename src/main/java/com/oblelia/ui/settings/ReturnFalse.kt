/*
 * Singleton predicate that always answers false, for any place that needs a () -> Boolean.
 */
package com.oblelia.ui.settings

object ReturnFalse : () -> Boolean {
  override fun invoke(): Boolean {
    return false
  }
}
