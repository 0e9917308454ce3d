package com.oblelia.ui.settings

// Action that does nothing.
/**
 * One stateless instance serves every caller that needs an empty callback.
 */
object NoOpAction : () -> Unit {
    /**
     * One shared instance serves wherever a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
