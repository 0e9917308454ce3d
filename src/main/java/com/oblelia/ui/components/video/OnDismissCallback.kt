/*
 * Adapter that calls onDismiss only when the reported full screen flag is false.
 */
package com.oblelia.ui.components.video

class OnDismissCallback(private val onDismiss: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isFullScreen: Boolean) {
        if (!isFullScreen) {
            onDismiss.invoke()
        }
    }
}
