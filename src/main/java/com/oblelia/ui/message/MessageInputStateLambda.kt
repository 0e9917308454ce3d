/*
 * Starts voice input handling when invoked. It stores the inputs
 * VoiceInputHandlers.handleVoiceInput needs and passes them on: an enabled check, a log sender, a
 * change callback taking text, attachments and a flag, an attachments provider, a submit action,
 * and five u1_2 delegates, ending with a fixed true argument.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.u1_2
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.VoiceInputHandlers
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue

class MessageInputStateLambda(
  private val isMessageInputEnabledProvider: () -> Boolean,
  private val logSenderViewModel: LogSenderViewModel,
  private val onChange: (TextFieldValue, List<Attachment>, Boolean) -> Unit,
  private val attachmentsProvider: () -> List<Attachment>,
  private val onSubmit: () -> Unit,
  private val speechInputDelegate: u1_2,
  private val onVoiceInputModeChange: (Any?) -> Unit,
  private val dragPositionDelegate: u1_2,
  private val editModeDelegate: u1_2,
  private val editRectDelegate: u1_2,
  private val slideToCancelRectDelegate: u1_2) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // The u1_2 delegates are passed on as the same references this object holds, so any state in
    // them is shared with every other holder.
    VoiceInputHandlers.handleVoiceInput(isMessageInputEnabledProvider, logSenderViewModel, onChange, attachmentsProvider, onSubmit,
        speechInputDelegate, onVoiceInputModeChange, dragPositionDelegate, editModeDelegate, editRectDelegate,
        slideToCancelRectDelegate, true)
  }
}
