/*
 * Callback that updates a LogoutViewModel's flags: mode 0 clears isLoggingOut, sets isLoggedOut
 * and emits ConfirmAction; any other mode only clears isLoggingOut.
 */
package com.oblelia.ui.components

class DialogCallbackAdapter(
    private val mode: Int,
    private val receiver: LogoutViewModel,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                receiver.isLoggingOut.value = false
                receiver.isLoggedOut.value = true
                receiver.emitUiEffect(ConfirmAction.INSTANCE)
            }
            else -> receiver.isLoggingOut.value = false
        }
    }
}
