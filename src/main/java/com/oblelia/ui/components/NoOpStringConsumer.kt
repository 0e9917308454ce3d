/*
 * Accepts a string and does nothing with it.
 */
package com.oblelia.ui.components

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) { }
}
