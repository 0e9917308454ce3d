/*
 * Provider that has no value to give and always returns null.
 */
package com.oblelia.ui.settings

object NullActionLambda : () -> Any? {
    override fun invoke(): Any? = null
}
