package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.GoBack

/**
 * Sends a [GoBack] event on the event channel.
 */
internal suspend fun NuxViewModel.sendBackEvent() {
    // Called by onUsernameChanged after the new profile id is stored.
    eventChannel.send(GoBack.INSTANCE)
}
