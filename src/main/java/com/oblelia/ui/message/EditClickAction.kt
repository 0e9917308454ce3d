/*
 * Click action that calls onEditClick only while editModeProvider returns true.
 */
package com.oblelia.ui.message

private class EditClickAction(
    private val editModeProvider: () -> Boolean,
    private val onEditClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The flag is read on each click, not at construction, so a click made outside edit mode
        // does nothing.
        if (editModeProvider()) {
            onEditClick()
        }
    }
}
