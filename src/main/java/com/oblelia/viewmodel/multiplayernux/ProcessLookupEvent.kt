package com.oblelia.viewmodel.multiplayernux

import com.oblelia.data.repository.MultiplayerNuxRepositoryImpl
import com.oblelia.ui.multiplayernux.HandleInputEvent
import com.oblelia.ui.multiplayernux.NuxEvent

/**
 * Extracts [HandleInputEvent] from [NuxEvent] and delegates to
 * [MultiplayerNuxRepositoryImpl.updateHandle].
 *
 * @param event the event to process.
 */
internal suspend fun NuxViewModel.processLookupEvent(event: NuxEvent) {
    // Both casts throw ClassCastException if the repository or the event has another type.
    val repo = multiplayerNuxRepository as MultiplayerNuxRepositoryImpl
    val handleEvent = event as HandleInputEvent
    // On success the profile id is stored and the view navigates back. Errors go to updateStatus.
    repo.updateHandle(
        str = handleEvent.handle,
        onSuccess = onUsernameChanged(),
        onError = forwardTextSubmit(),
    )
}
