package com.oblelia.ui.components

/**
 * A callback that invokes the provided [onClose] function and returns true.
 * Used for semantic close actions.
 */
class CloseCallback(private val onClose: () -> Unit) : () -> Boolean {
    /**
     * Executes [onClose] and returns true.
     */
    override fun invoke(): Boolean {
        onClose()
        // Returning true reports the action as handled.
        return true
    }
}
