/*
 * Boolean provider that always returns false; FALSE_PROVIDER is one shared instance for reuse.
 */
package com.oblelia.ui.chat

internal class FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        val FALSE_PROVIDER: () -> Boolean = FalseProvider()
    }
}
