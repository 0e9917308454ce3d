/*
 * Stateless singleton callback that does nothing when invoked.
 */
package com.oblelia.ui.components.dialog

object EmptyCallbackLambda : () -> Unit {
    override fun invoke() {}
}
