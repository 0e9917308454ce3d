/*
 * Each invocation sends the fixed BotObjectAdapter2 value to onEvent.
 */
package com.oblelia.ui.explore

class SearchOpenEventForwarder(private val onEvent: (Any?) -> Unit) : () -> Unit {
  override fun invoke(): Unit = onEvent(BotObjectAdapter2)
}
