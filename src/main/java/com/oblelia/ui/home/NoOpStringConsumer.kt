/*
 * Offers a shared instance of a string callback that ignores its argument.
 */
package com.oblelia.ui.home

internal class NoOpStringConsumer : (String) -> Unit {
  public override fun `invoke`(text: String) {
  }

  companion object {
    public val instance: NoOpStringConsumer = NoOpStringConsumer()
  }
}
