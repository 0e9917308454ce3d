/*
 * Stores the arguments of one MessageComposables.AttachmentView call, including the onError
 * callback, so it can be run later as a (Composer, Int) function that draws the attachment view.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class AttachmentErrorLambda(
  private val modifier: Modifier?,
  private val messageAttachmentModel: Attachment,
  private val onError: () -> Unit,
  private val changedFlags: Int,
  private val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The stored changedFlags gets its lowest bit set before updateChangedFlags, so 6 becomes 7;
    // defaultFlags is passed on unchanged.
    MessageComposables.AttachmentView(modifier, messageAttachmentModel, onError, composer, updateChangedFlags(changedFlags or 1),
        defaultFlags)
  }
}
