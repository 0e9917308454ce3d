/*
 * Uploads the given message ids to get a share link, then either shares the full link as text or
 * shows an error snackbar. The selection is cleared in both cases.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.R
import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.util.shareText as shareLink

class ShareLinkLoader(
    private val viewModel: ChatViewModel,
    private val messageIdList: List<Long>,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val chatKey = (
            viewModel.messagesRepository as MessagesRepositoryImpl
        ).uploadMessageList(messageIdList) ?: Pair(null, null)
        val link: String? = chatKey.first as String?
        val error: String? = chatKey.second as String?
        if (link.isNullOrEmpty()) {
            viewModel.showErrorSnackbar(context, error ?: context.getString(R.string.share_link_upload_error))
        } else {
            context.shareLink(context.getString(R.string.Poe) + "/s/" + link)
        }
        viewModel.clearSelection()
    }
}
