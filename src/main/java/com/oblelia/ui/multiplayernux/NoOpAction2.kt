/*
 * Provides a shared zero-argument action that does nothing when invoked and returns Unit.
 */
package com.oblelia.ui.multiplayernux

import kotlin.jvm.internal.Lambda

internal object NoOpAction2 : Lambda<Unit>(0), () -> Unit {
  override fun invoke() = Unit
}
