/*
 * Zero-argument click callback that sends FollowersClickEvent to the handler it was built with, on
 * every invocation.
 */
package com.oblelia.ui.profile

@Suppress("CyclomaticComplexMethod", "detekt.FunctionNaming", "UnusedPrivateMember")
internal class FollowersClickLambda(private val onEvent: (ProfileEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(FollowersClickEvent)
    }
}
