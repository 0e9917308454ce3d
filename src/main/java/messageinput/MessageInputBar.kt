/*
 * Wraps MessageInputField in a Compose restart group, so that MessageInputContent can recompose
 * this call alone. The function opens the group, composes the field inside it, then closes the
 * group. If the runtime hands back a scope, the function registers a MessageInputContent built
 * from the same arguments as the way to restart. The voice-input flag lives in that group's
 * remembered state and reaches the field as a value plus a setter. The untyped message and
 * attachment providers are cast to TextFieldValue and attachment-list providers before the field
 * reads them.
 */
package messageinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.MessageInputContent
import com.oblelia.ui.subscription.MessageInputField
import com.oblelia.ui.util.compose

/**
 * The message field in the compiled form MessageInputContent restarts it: [MessageInputField], its
 * voice input mode held here. The paywall, balance tooltip and remaining-messages badge arguments
 * are not read (the running chat has none of them either).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MessageInputBar(
    messageInputProvider: () -> Any?,
    attachmentsProvider: () -> Any?,
    isMessageButtonSendEnabledProvider: () -> Boolean,
    isMessageInputEnabledProvider: () -> Boolean,
    isVoiceInputEnabledProvider: () -> Boolean,
    shouldFocusOnLaunch: Boolean,
    onChange: (Any?, Any?, Any?) -> Unit,
    onVoiceInputEdit: (Any?) -> Unit,
    onSubmit: () -> Unit,
    onTextInputClicked: () -> Unit,
    showPaywallOnClickProvider: () -> Any?,
    balanceTooltipTextProvider: () -> Any?,
    onAddAttachmentClick: () -> Unit,
    onAttachmentClick: (Any?) -> Unit,
    onVoiceInputError: (Any?) -> Unit,
    balanceTooltipTypeProvider: () -> Any?,
    onMessagesRemainingBadgeClick: () -> Unit,
    onFocusChanged: (Any?) -> Unit,
    placeholder: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // The fixed key lets the runtime match this group with its earlier composition. Every
    // startRestartGroup call must be paired with the endRestartGroup below it.
    val c = composer.startRestartGroup(0x3c81d7e5)
    c.compose {
        // The flag starts false when the group enters the composition. It keeps its value across
        // recompositions for as long as the group stays, and the field flips it through the setter
        // passed below.
        val showVoiceInput = remember { mutableStateOf(false) }
        // The placeholder slot calls the compiled lambda with the current composer and 0 as its
        // changed bits.
        MessageInputField(
            Modifier, messageInputProvider as () -> TextFieldValue, attachmentsProvider as () -> List<Attachment>, shouldFocusOnLaunch,
            isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider, isVoiceInputEnabledProvider, onChange, onVoiceInputEdit,
            onSubmit, onAddAttachmentClick, onAttachmentClick, showVoiceInput.value, { showVoiceInput.value = it }, onVoiceInputError,
            onFocusChanged, { placeholder(currentComposer, 0) },
        )
    }
    // endRestartGroup gives null when no restart scope is needed. Otherwise the lambda set here is
    // what the runtime calls to recompose this function, with the original providers, callbacks,
    // changed bits and defaults.
    c.endRestartGroup()?.updateScope(
        MessageInputContent(
            messageInputProvider, attachmentsProvider, isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider,
            isVoiceInputEnabledProvider, shouldFocusOnLaunch, onChange, onVoiceInputEdit, onSubmit, onTextInputClicked,
            showPaywallOnClickProvider, balanceTooltipTextProvider, onAddAttachmentClick, onAttachmentClick, onVoiceInputError,
            balanceTooltipTypeProvider, onMessagesRemainingBadgeClick, onFocusChanged, placeholder, changed, changed1, defaults,
        )
    )
}
