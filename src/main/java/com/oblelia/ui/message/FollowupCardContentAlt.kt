/*
 * Has the same fields and call as FollowupCardContent: it stores a followup card's title, action
 * fragment, icon resource id, text, modifier, attachments and click callback, then draws
 * FollowupCard with them.
 */
package com.oblelia.ui.message

import composables.FollowupCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.MessageFollowupActionFragment
import com.oblelia.data.model.chat.Attachment

internal class FollowupCardContentAlt(
    private val title: String,
    private val followupAction: MessageFollowupActionFragment,
    private val trailingIconResId: Int,
    private val text: String,
    private val modifier: Modifier,
    private val attachments: List<Attachment>,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = FollowupCard(
        title,
        followupAction,
        trailingIconResId,
        text,
        modifier,
        attachments,
        onClick,
    )
}
