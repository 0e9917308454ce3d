/*
 * Wraps a citations callback as a no-argument action that forwards each call to it.
 */
package com.oblelia.ui.message

private class CitationsClickAction(
    private val onCitationsClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onCitationsClicked()
    }
}
