/*
 * Lets a callback that takes a Long run the back action, ignoring the Long.
 */
package com.oblelia.ui.chat

class BackNavigationAction(onBack: NavigateEventAction): Function1<Long, Unit> {
    val onBack: Function0<Unit> = onBack

    override fun invoke(p1: Long) {
        onBack.invoke()
    }

}
