/*
 * Invoking it runs an empty body and returns Unit with no effect.
 */
package com.oblelia.ui.base

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
