/*
 * Function object that calls resetConfig on whichever ConfigurableView it is given.
 */
package com.oblelia.ui.components

object ConfigResetReference : Function1<ConfigurableView, Unit> {

    override fun invoke(view: ConfigurableView) {
        view.resetConfig()
    }
}
