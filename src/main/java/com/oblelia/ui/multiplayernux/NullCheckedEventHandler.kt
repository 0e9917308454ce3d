package com.oblelia.ui.multiplayernux

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event it receives. */
internal object NullCheckedEventHandler : Lambda<Unit>(1), (NuxEvent) -> Unit {
  /**
   * The suppression stops the empty-body warning on this override.
   */
  @Suppress("EmptyFunctionBlock")
  override fun invoke(event: NuxEvent) = Unit
}
