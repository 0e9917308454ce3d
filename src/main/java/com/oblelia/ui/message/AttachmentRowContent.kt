/*
 * Lazy-row builder: invoking it adds one item per entry of attachmentsToShow, keyed by
 * AttachmentKeyProvider over that same list, and hands every callback, flag and size value
 * unchanged to AttachmentItemsLambda, which draws each item.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListScopeItems
import com.oblelia.data.model.chat.Attachment

class AttachmentRowContent(
    private val maxWidth: Float,
    private val dirty: Int,
    private val attachmentsToShow: List<Attachment>,
    private val isHumanMessageProvider: () -> Boolean,
    private val onAttach: (Any?) -> Unit,
    private val onSave: (Any?) -> Unit,
    private val onAttachmentClick: (Any?) -> Unit,
    private val onVideoCopyURL: (Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val removeEnabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Count and keys both come from attachmentsToShow, so an empty list adds no items.
        LazyListScopeItems.a(
            lazyRow,
            attachmentsToShow.size,
            AttachmentKeyProvider(attachmentsToShow),
            androidx.compose.runtime.internal.g_2(
                -1057030615,
                AttachmentItemsLambda(maxWidth, dirty, attachmentsToShow, isHumanMessageProvider, onAttach, onSave, onAttachmentClick, onVideoCopyURL, onChange, removeEnabled),
                true,
            ),
            4,
        )
    }
}
