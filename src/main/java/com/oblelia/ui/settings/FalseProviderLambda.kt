/*
 * Returns false on every call and needs no input or state.
 */
package com.oblelia.ui.settings

object FalseProviderLambda : () -> Boolean {

    override fun invoke() = false
}
