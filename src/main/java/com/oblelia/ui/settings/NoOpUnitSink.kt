/*
 * Sink taking no arguments that ignores every call and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitSink : () -> Unit {
    override fun invoke() = Unit
}
