/*
 * Singleton Boolean supplier; every call to invoke returns false.
 */
package com.oblelia.ui.settings

object FalseResultAction : () -> Boolean {

    override fun invoke(): Boolean =

        false

}
