package com.oblelia.ui.chat

/**
 * Does nothing when called; callers can share the companion Instance.
 */
internal class NoOpAction2 : () -> Unit {
  override fun invoke() = Unit

  companion object {
    val Instance = NoOpAction2()
  }
}
