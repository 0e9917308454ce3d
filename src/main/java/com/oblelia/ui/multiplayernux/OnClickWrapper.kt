/*
 * Forwards each invocation to the wrapped click function and adds no behavior.
 */
package com.oblelia.ui.multiplayernux

class OnClickWrapper(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
