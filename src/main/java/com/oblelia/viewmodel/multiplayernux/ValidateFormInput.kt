package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.GoToAddName
import com.oblelia.ui.multiplayernux.GoToEditProfilePicture
import com.oblelia.ui.multiplayernux.GoToPreviewProfile

/**
 * Checks the current state for missing user details and emits navigation events.
 *
 * Sends [GoToAddName] when the full name is missing, [GoToEditProfilePicture] when the profile photo is missing,
 * or [GoToPreviewProfile] otherwise.
 */
internal suspend fun NuxViewModel.validateFormInput() {
    // The name is checked first, so a missing name wins over a missing photo. A blank value also
    // counts as missing.
    when {
        state.value.fullName.isNullOrBlank() -> eventChannel.send(GoToAddName.INSTANCE)
        state.value.profilePhotoUrl.isNullOrBlank() -> eventChannel.send(GoToEditProfilePicture.INSTANCE)
        else -> eventChannel.send(GoToPreviewProfile.INSTANCE)
    }
}
