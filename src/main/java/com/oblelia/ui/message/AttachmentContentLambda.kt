/*
 * Stores the arguments of one MessageComposables.AttachmentContent call so it can be run later as
 * a (Composer, Int) function. Each invoke passes the stored modifier, attachment and defaultFlags
 * straight through, with the stored changed flags.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class AttachmentContentLambda(
  private val modifier: Modifier?,
  private val messageAttachmentModel: Attachment,
  private val changedFlags: Int,
  private val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    MessageComposables.AttachmentContent(modifier, messageAttachmentModel, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
