package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyListState
import com.oblelia.data.model.chat.Attachment

private class AttachmentsScrollEffect(
    private val attachmentsState: LazyListState,
    private val attachmentsToShow: List<Attachment>,
) {
    suspend operator fun invoke() {
        // lastIndex is -1 when attachmentsToShow is empty, so there is nothing to scroll to then.
        if (attachmentsToShow.isEmpty()) return
        attachmentsState.animateScrollToItem(attachmentsToShow.lastIndex)
    }
}
