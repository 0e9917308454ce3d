package com.oblelia.ui.message

/**
 * A function that returns Boolean by evaluating if send is enabled.
 *
 * This class takes isMessageButtonSendEnabledProvider and hasTextOrAttachmentsProvider and returns
 * a Boolean indicating whether sending is enabled.
 *
 * @param isMessageButtonSendEnabledProvider A check for whether send is enabled for the button.
 * @param hasTextOrAttachmentsProvider A check for whether text or attachments are present.
 */
internal class SendEnabledProvider(
    private val isMessageButtonSendEnabledProvider: () -> Boolean,
    private val hasTextOrAttachmentsProvider: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // hasTextOrAttachmentsProvider is a Boolean fixed at construction, not re-read; only the
        // button check is evaluated on each call.
        return isMessageButtonSendEnabledProvider() && hasTextOrAttachmentsProvider
    }
}
