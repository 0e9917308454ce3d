/*
 * Singleton Boolean callback whose invoke ignores its argument entirely.
 */
package com.oblelia.ui.settings

object BooleanDiscardHandler : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }

}
