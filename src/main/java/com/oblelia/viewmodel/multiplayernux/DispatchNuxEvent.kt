/*
 * Picks the next NUX screen from the current state, sending one navigation event on the shared
 * channel.
 */
package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.GoToEditProfilePicture
import com.oblelia.ui.multiplayernux.GoToPreviewProfile

/**
 * Sends the appropriate next navigation event.
 */
internal suspend fun NuxViewModel.dispatchNuxEvent() {
    // Only null counts as missing, so a blank name still goes to preview, unlike
    // validateFormInput's isNullOrBlank check.
    if (state.value.fullName != null) {
        eventChannel.send(GoToPreviewProfile.INSTANCE)
    } else {
        eventChannel.send(GoToEditProfilePicture.INSTANCE)
    }
}
