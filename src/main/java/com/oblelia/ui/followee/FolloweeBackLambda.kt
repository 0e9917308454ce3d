/*
 * Callback that sends the shared FolloweeClickedBackEvent instance to the captured onEvent
 * handler.
 */
package com.oblelia.ui.followee

class FolloweeBackLambda(
    private val onEvent: (FolloweeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(FolloweeClickedBackEvent.instance)
    }
}
