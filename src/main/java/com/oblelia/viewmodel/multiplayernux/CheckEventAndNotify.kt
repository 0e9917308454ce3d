package com.oblelia.viewmodel.multiplayernux

import com.oblelia.R
import com.oblelia.data.repository.MultiplayerNuxRepositoryImpl
import com.oblelia.ui.multiplayernux.GoToPreviewProfile
import com.oblelia.ui.multiplayernux.GoToStep
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.multiplayernux.PhotoUrlEvent

/**
 * Validates the provided [PhotoUrlEvent] and emits appropriate navigation events.
 *
 * @param event the event containing the photo URL to validate.
 */
internal suspend fun NuxViewModel.checkEventAndNotify(event: NuxEvent) {
    val repo = multiplayerNuxRepository as MultiplayerNuxRepositoryImpl
    val photoEvent = event as PhotoUrlEvent
    // On failure only the failure step is sent, with no navigation.
    if (!repo.isHandleAvailable(photoEvent.photoUrl)) {
        eventChannel.send(GoToStep(R.string.picture_validation_failed_text))
        return
    }

    // Two events go out in this order: the done step first, then preview.
    eventChannel.send(GoToStep(R.string.done_text))
    eventChannel.send(GoToPreviewProfile.INSTANCE)
}
