package com.oblelia.navigation

import android.content.Intent
import com.oblelia.ui.chat.AttachmentItem

/** Opens what the chat hands its host ([AttachmentItem]: an intent) through [launch]. */
class IntentLauncher(private val launch: (Intent) -> Unit) : (AttachmentItem) -> Unit {
    override fun invoke(attachment: AttachmentItem) = launch(attachment.intent)
}
