/*
 * Singleton no-argument callback; invoking it has no effect whatsoever.
 */
package com.oblelia.ui.versioncheck

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
