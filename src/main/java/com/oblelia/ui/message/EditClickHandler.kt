/*
 * Click callback that simply invokes the supplied edit action each time.
 */
package com.oblelia.ui.message

private class EditClickHandler(private val onEditClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onEditClick()
    }
}
