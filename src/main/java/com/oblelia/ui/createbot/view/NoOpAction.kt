package com.oblelia.ui.createbot.view

/** Default no-op non-composable action. */
internal object NoOpAction : () -> Unit {
    /**
     * As an object, one shared instance serves every default, and invoking it does nothing.
     */
    override fun invoke() {}
}
