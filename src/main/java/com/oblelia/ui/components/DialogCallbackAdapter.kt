package com.oblelia.ui.components

import com.oblelia.viewmodel.emitUiEffect

class DialogCallbackAdapter(
    private val mode: Int,
    private val receiver: LogoutViewModel,
) : () -> Unit {

    override fun invoke() {
        // Mode 0 confirms the logout and emits ConfirmAction; any other mode only clears
        // isLoggingOut.
        when (mode) {
            0 -> {
                receiver.isLoggingOut.set(false)
                receiver.isLoggedOut.set(true)
                receiver.emitUiEffect(ConfirmAction)
            }
            else -> receiver.isLoggingOut.set(false)
        }
    }
}
