package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.GoBack

/**
 * Emits a [GoBack] event on the event channel.
 */
internal suspend fun NuxViewModel.sendDismissEvent() {
    // Emits the same GoBack event as sendBackEvent, so the view cannot tell them apart.
    eventChannel.send(GoBack.INSTANCE)
}
