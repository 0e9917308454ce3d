/*
 * Wraps a callback so that invoking this object invokes it.
 */
package com.oblelia.ui.chat

internal class OnClickInvoker(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    onClick()
  }
}
