/*
 * Stores the arguments of one MessageComposables.AttachmentImage call, including a float image
 * size and an onError callback, so it can be run later as a (Composer, Int) function.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class AttachmentImageLambda2(
  private val modifier: Modifier?,
  private val imageSize: Float,
  private val messageAttachmentModel: Attachment,
  private val onError: () -> Unit,
  private val changedFlags: Int,
  private val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Argument order must match AttachmentImage exactly: modifier, size, attachment, callback,
    // then composer and the two flag words.
    MessageComposables.AttachmentImage(modifier, imageSize, messageAttachmentModel, onError, composer,
        updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
