/*
 * Singleton Boolean callback; invoke discards the value and has no effect.
 */
package com.oblelia.ui.settings

object BooleanIgnoreHandler : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }

}
