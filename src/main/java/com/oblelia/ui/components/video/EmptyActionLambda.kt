/*
 * Singleton no-op action, usable wherever a () -> Unit callback is required.
 */
package com.oblelia.ui.components.video

object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
