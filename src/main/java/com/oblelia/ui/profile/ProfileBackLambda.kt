/*
 * Navigation-icon callback that sends BackClickEvent to its stored handler; the top bar remembers
 * one per handler.
 */
package com.oblelia.ui.profile

@Suppress("CyclomaticComplexMethod", "detekt.FunctionNaming", "UnusedPrivateMember")
internal class ProfileBackLambda(private val onEvent: (ProfileEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onEvent(BackClickEvent)
    }
}
