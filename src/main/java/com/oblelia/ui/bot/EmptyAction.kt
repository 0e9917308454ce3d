/*
 * A shared singleton callback that does nothing when invoked.
 */
package com.oblelia.ui.bot

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
