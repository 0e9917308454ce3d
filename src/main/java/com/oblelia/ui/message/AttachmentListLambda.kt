/*
 * Captures every argument for the AttachmentList composable up front so the call can be handed
 * around and run later as a no-argument composable slot. Invoking it forwards each stored value
 * unchanged under the same parameter name.
 */
package com.oblelia.ui.message

import ag.AttachmentList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment

private class AttachmentListLambda(
    private val modifier: Modifier,
    private val itemSpacing: Float,
    private val attachmentsProvider: () -> List<Attachment>,
    private val onChange: (List<Attachment>) -> Unit,
    private val onAttachmentClick: (Attachment) -> Unit,
    private val removeEnabled: Boolean,
    private val isHumanMessageProvider: () -> Boolean,
    private val onVideoCopyURL: (String) -> Unit
) : @Composable () -> Unit {

    /**
     * The provider fields are passed on as functions and not called here, so no list or flag is
     * read at construction time.
     */
    @Composable
    override fun invoke() = AttachmentList(
        modifier = modifier,
        itemSpacing = itemSpacing,
        attachmentsProvider = attachmentsProvider,
        onChange = onChange,
        onAttachmentClick = onAttachmentClick,
        removeEnabled = removeEnabled,
        isHumanMessageProvider = isHumanMessageProvider,
        onVideoCopyURL = onVideoCopyURL
    )
}
