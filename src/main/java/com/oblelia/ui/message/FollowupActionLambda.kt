package com.oblelia.ui.message

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.ChatMessage as SendMessageEvent
import app.chat.MessageFollowupActionFragment
import kotlin.jvm.internal.Lambda

class FollowupActionLambda(
  private val onChatEvent: (Any) -> Unit,
  private val followupAction: MessageFollowupActionFragment,
  private val attachments: List<Attachment>) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // A null body falls back to the constant string, so the event is always sent. The attachments
    // pass through unchanged; the message goes with no source.
    onChatEvent.invoke(SendMessageEvent(followupAction.body ?: xFbwvphsOjSVd.LDectr, attachments, null))
  }
}
