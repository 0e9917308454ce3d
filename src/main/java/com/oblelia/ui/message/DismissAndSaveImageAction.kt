/*
 * Runs the dismiss callback first and then the save callback, as one action.
 */
package com.oblelia.ui.message

class DismissAndSaveImageAction(
    private val onDismissRequest: Function0<Unit>,
    private val onSaveImage: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
        onSaveImage()
    }
}
