/*
 * Function object taking no arguments that does nothing and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
