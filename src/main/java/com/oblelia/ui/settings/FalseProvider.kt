/*
 * A shared provider that answers false every time it is invoked.
 */
package com.oblelia.ui.settings

object FalseProvider : Function0<Boolean> {

    override fun invoke(): Boolean {
        return false
    }
}
