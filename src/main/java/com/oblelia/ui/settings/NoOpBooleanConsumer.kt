/*
 * Boolean callback whose invoke discards the value it receives and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpBooleanConsumer : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit

}
