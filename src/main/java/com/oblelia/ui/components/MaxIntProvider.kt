/*
 * Singleton provider that returns Int.MAX_VALUE on every call, so no real cap applies.
 */
package com.oblelia.ui.components

object MaxIntProvider : () -> Int {
  public override fun invoke(): Int = Int.MAX_VALUE
}
