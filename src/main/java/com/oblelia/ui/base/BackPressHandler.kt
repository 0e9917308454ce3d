/*
 * Runs the stored onBackPress action each time it is invoked.
 */
package com.oblelia.ui.base

class BackPressHandler(private val onBackPress: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPress()
    }
}
