/*
 * Runs the stored click callback only when the received dialog action equals
 * ConfirmAction.INSTANCE; every other action is ignored.
 */
package com.oblelia.ui.components

class ClickOnMatchHandler(
    private val onClick: () -> Unit,
) : Function1<DialogAction, Unit> {

    override fun invoke(action: DialogAction) {
        if (action == ConfirmAction.INSTANCE) {
            onClick()
        }
    }
}
