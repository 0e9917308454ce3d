package com.oblelia.ui.message

/**
 * A function that returns the opposite of [hasTextOrAttachmentsProvider].
 *
 * @param hasTextOrAttachmentsProvider A check for whether text or attachments are present.
 */
internal class InvertedBooleanProvider(
    private val hasTextOrAttachmentsProvider: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The value is fixed at construction; a change needs a new instance.
        return !hasTextOrAttachmentsProvider
    }
}
