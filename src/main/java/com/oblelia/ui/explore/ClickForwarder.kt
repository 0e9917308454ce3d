/*
 * Wraps a click callback and runs it unchanged on each invocation.
 */
package com.oblelia.ui.explore

class ClickForwarder(private val onClick: () -> Unit) : () -> Unit {
  override fun invoke(): Unit = onClick()
}
