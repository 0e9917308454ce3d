/*
 * Adapts the call form that MessageInputBarLambda restarts to messageinput.MessageInputBar, which
 * takes its arguments in a different order, and keeps the restart scope alive. The call runs
 * inside a restart group. The change callbacks are wrapped on the way in. When the group ends, a
 * MessageInputBarLambda holding every argument and the caller's flag masks is registered.
 * Composition later reruns this function through that lambda with the same values. The start and
 * end of the restart group must stay paired around the inner call.
 */
package input

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.InputChangeLambda2
import com.oblelia.ui.message.MessageInputBarLambda

object MessageInputBarComposables {
    /**
     * The message field in the form MessageInputBarLambda restarts it: [messageinput.MessageInputBar],
     * whose joined change callback is split into [onInputChange] and [onAttachmentsChange]
     * ([InputChangeLambda2]); the speech taken to edit becomes the text through [onInputChange].
     * This form has no voice-availability argument: the voice button shows whenever the field is
     * empty, and the recognizer's errors go to [onVoiceInputError].
     */
    @Suppress("UNCHECKED_CAST")
    fun MessageInputBar(
        attachmentsProvider: () -> List<Attachment>,
        isMessageButtonSendEnabledProvider: () -> Boolean,
        isMessageInputEnabledProvider: () -> Boolean,
        shouldFocusOnLaunch: Boolean,
        onAttachmentsChange: (List<Attachment>) -> Unit,
        onSubmit: () -> Unit,
        onTextInputClicked: () -> Unit,
        showPaywallOnClickProvider: () -> Boolean,
        balanceTooltipTextProvider: () -> String,
        onAddAnyAttachmentClick: () -> Unit,
        onAttachmentClick: (Any?) -> Unit,
        onVoiceInputError: (Any?) -> Unit,
        balanceTooltipTypeProvider: () -> Any?,
        onMessagesRemainingBadgeClick: () -> Unit,
        messageInputProvider: () -> Any?,
        onInputChange: (Any?, Any?) -> Unit,
        onFocusChanged: (Boolean) -> Unit,
        placeholder: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The group key must stay fixed so composition matches this group to its earlier slot on
        // each recomposition.
        val c = composer.startRestartGroup(0x1f6a93c8)
        // Speech text becomes a field value with the cursor after the last character, so "hi" gets
        // TextRange(2), and false is passed as the second argument. The trailing zeros pass empty
        // change and default masks, so the inner bar treats every argument as given and possibly
        // changed.
        messageinput.MessageInputBar(
            messageInputProvider, attachmentsProvider, isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider, { true },
            shouldFocusOnLaunch, InputChangeLambda2(onAttachmentsChange as (List<*>) -> Unit, onInputChange) as (Any?, Any?, Any?) -> Unit,
            { onInputChange(TextFieldValue(it as String, TextRange(it.length)), false) }, onSubmit, onTextInputClicked,
            showPaywallOnClickProvider, balanceTooltipTextProvider, onAddAnyAttachmentClick, onAttachmentClick, onVoiceInputError,
            balanceTooltipTypeProvider, onMessagesRemainingBadgeClick, onFocusChanged as (Any?) -> Unit, placeholder, c, 0, 0, 0,
        )
        // endRestartGroup gives null when nothing in the group can invalidate it, and then no
        // lambda is stored. The lambda's arguments must keep this function's order.
        c.endRestartGroup()?.updateScope(
            MessageInputBarLambda(
                attachmentsProvider, isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider, shouldFocusOnLaunch,
                onAttachmentsChange, onSubmit, onTextInputClicked, showPaywallOnClickProvider, balanceTooltipTextProvider,
                onAddAnyAttachmentClick, onAttachmentClick, onVoiceInputError, balanceTooltipTypeProvider,
                onMessagesRemainingBadgeClick, messageInputProvider, onInputChange, onFocusChanged, placeholder, changed, changed1, defaults,
            )
        )
    }
}
