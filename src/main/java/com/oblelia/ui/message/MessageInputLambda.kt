/*
 * Stores a message's text, its attachments and a click callback so that
 * MessageComposables.MessageTextWithAttachments can be drawn later as a (Composer, Int) function.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class MessageInputLambda(
  private val text: String,
  private val attachments: List<Attachment>,
  private val onClick: () -> Unit,
  private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    MessageComposables.MessageTextWithAttachments(text, attachments, onClick, composer, updateChangedFlags(changedFlags or 1))
  }
}
