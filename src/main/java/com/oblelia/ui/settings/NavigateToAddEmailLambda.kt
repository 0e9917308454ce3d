/*
 * Callback that forwards each invocation to the stored navigation callback.
 */
package com.oblelia.ui.settings

class NavigateToAddEmailLambda(private val onNavigateToAddEmail: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateToAddEmail.invoke()
    }
}
