package com.oblelia.ui.settings

/**
 * One stateless instance serves every caller that needs an empty callback.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
