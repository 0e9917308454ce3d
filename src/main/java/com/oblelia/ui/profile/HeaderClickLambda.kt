/*
 * Click callback that sends HeaderClickEvent to its stored handler.
 */
package com.oblelia.ui.profile

internal class HeaderClickLambda(private val onEvent: (ProfileEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(HeaderClickEvent)
    }
}
