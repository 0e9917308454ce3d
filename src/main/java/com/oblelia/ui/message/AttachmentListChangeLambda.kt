/*
 * Adapts a one-argument callback for a new attachment list into onChange. It reads the current
 * message input from messageInputProvider at call time and always passes false as the third
 * argument.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import kotlin.jvm.internal.Lambda

class AttachmentListChangeLambda(
    private val onChange: (Any?, List<Attachment>, Boolean) -> Unit,
    private val messageInputProvider: () -> Any?,
) : Lambda<Unit>(1), (List<Attachment>) -> Unit {
    override fun invoke(it: List<Attachment>) {
        onChange(
            messageInputProvider(),
            it,
            false,
        )
    }
}
