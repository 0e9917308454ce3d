/*
 * Returns null on every call, typed as Any? for any caller.
 */
package com.oblelia.ui.settings

object NullProviderLambda : () -> Any? {

    override fun invoke(): Any? = null
}
