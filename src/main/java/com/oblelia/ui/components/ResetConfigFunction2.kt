/*
 * Function object that calls resetConfig on whichever CollapsedLinesTextView it receives.
 */
package com.oblelia.ui.components

class ResetConfigFunction2 : (CollapsedLinesTextView) -> Unit {
    override fun invoke(view: CollapsedLinesTextView) {
        view.resetConfig()
    }
}
