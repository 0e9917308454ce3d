/*
 * Looks up the followee matching the event's user id in the current state and sends its handle, or
 * a fallback constant, as a username event.
 */
package com.oblelia.ui.followee

import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB

class FolloweeClickHandler(
    private val viewModel: FolloweeViewModel,
    private val event: FolloweeEvent
) {
    suspend fun handle() {
        // The cast throws if the event is not a FolloweeUserIdEvent.
        val username = viewModel.state.value.followees
            .firstOrNull { it.uid == (event as FolloweeUserIdEvent).userId }
            ?.handle ?: oVtVTufBGmB.pVTXhYoQjaVUE
        viewModel.events.send(FolloweeUsernameEvent(username))
    }
}
