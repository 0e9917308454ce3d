/*
 * Shared string callback that ignores its argument and does nothing.
 */
package com.oblelia.ui.settings

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
