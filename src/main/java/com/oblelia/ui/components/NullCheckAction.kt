/*
 * Accepts a link string and ignores it, so calling it has no effect.
 */
package com.oblelia.ui.components

object NullCheckAction : Function1<String, Unit> {

    override fun invoke(link: String) {}
}
