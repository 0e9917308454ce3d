/*
 * Click action that submits input by passing every captured provider, callback and state holder to
 * SubmitInput. The holders themselves are passed rather than their values, so one instance can
 * serve repeated clicks.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.SubmitInput

class SubmitInputAction(
    private val isMessageInputEnabledProvider: () -> Boolean,
    private val logSenderViewModel: LogSenderViewModel,
    private val onChange: (Any?, Any?, Any?) -> Unit,
    private val attachmentsProvider: () -> Any?,
    private val onSubmit: () -> Any?,
    private val speechInput: MutableState<String>,
    private val onVoiceInputModeChange: (Any?) -> Unit,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<Rect?>,
    private val slideToCancelRect: MutableState<Rect?>,
) : () -> Unit {
    /**
     * Calls from this action always pass false as the final argument. The editRect and
     * slideToCancelRect holders here carry Rect, not IntRect.
     */
    override fun invoke(): Unit {
        SubmitInput(
            isMessageInputEnabledProvider,
            logSenderViewModel,
            onChange,
            attachmentsProvider,
            onSubmit,
            speechInput,
            onVoiceInputModeChange,
            dragPosition,
            editMode,
            editRect,
            slideToCancelRect,
            false,
        )
    }
}
