/*
 * A no-argument callback that does nothing, for slots that need some action.
 */
package com.oblelia.ui.home

object EmptyHomeAction : () -> Unit {
    override fun invoke() {
    }
}
