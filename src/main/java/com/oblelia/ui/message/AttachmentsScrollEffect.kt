package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyListState
import com.oblelia.data.model.chat.Attachment

private class AttachmentsScrollEffect(
    private val attachmentsState: LazyListState,
    private val attachmentsToShow: List<Attachment>,
) {
    suspend operator fun invoke() {
        // lastIndex is -1 when attachmentsToShow is empty, and animateScrollToItem still receives it.
        attachmentsState.animateScrollToItem(attachmentsToShow.lastIndex)
    }
}
