/*
 * Passes the announcement of a chat item, which must be a ViewerStateModel, to updateWarningState.
 */
package com.oblelia.viewmodel.home

import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.viewmodel.chat.announcement

internal fun HomeViewModel.applyWarningState(item: ChatItem) {
    updateWarningState(this, (item as ViewerStateModel).announcement)
}
