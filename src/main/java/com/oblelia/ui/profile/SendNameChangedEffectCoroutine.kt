/*
 * Sends an OpenChatEvent with the event's displayName on eventChannel. The event must be a
 * DisplayNameEvent, or the cast throws.
 */
package com.oblelia.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class SendNameChangedEffectCoroutine(
    private val viewModel: ProfileViewModel,
    private val event: ProfileEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(
            OpenChatEvent((event as DisplayNameEvent).displayName)
        )
    }
}
