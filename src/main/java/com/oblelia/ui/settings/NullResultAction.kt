/*
 * Singleton supplier typed Any?; every call to invoke returns null.
 */
package com.oblelia.ui.settings

object NullResultAction : () -> Any? {

    override fun invoke(): Any? =

        null

}
