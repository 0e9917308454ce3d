/*
 * Accepts a string and ignores it, doing nothing.
 */
package com.oblelia.ui.settings

object StringIgnoreLambda : (String) -> Unit {
    override fun invoke(value: String) {}
}
