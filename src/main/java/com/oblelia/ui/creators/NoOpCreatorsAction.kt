/*
 * Stateless singleton for () -> Unit parameters, and invoking it does nothing.
 */
package com.oblelia.ui.creators

internal object NoOpCreatorsAction : () -> Unit {
    override fun invoke() {}
}
