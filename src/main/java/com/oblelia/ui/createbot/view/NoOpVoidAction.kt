package com.oblelia.ui.createbot.view

/** Default no-op non-composable action. */
internal object NoOpVoidAction : () -> Unit {
    /**
     * One shared instance serves every default, and invoking it does nothing at all.
     */
    override fun invoke() {}
}
