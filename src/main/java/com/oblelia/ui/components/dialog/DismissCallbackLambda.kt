/*
 * Plain callback that forwards each call to onDismiss and adds nothing else.
 */
package com.oblelia.ui.components.dialog

class DismissCallbackLambda(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
