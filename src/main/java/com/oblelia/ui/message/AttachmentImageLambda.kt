/*
 * Renders one message attachment image through MessageComponents.AttachmentImage. It remembers an
 * error callback built from errorLoadingImage and forwards selected bits of the captured dirty
 * flags.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblelia.data.model.chat.Attachment as MessageAttachmentModel
import components.MessageComponents
import kotlin.jvm.internal.Lambda

class AttachmentImageLambda(
    val modifier: Modifier,
    val imageSize: Dp,
    val messageAttachmentModel: MessageAttachmentModel,
    val errorLoadingImage: MutableState<Boolean>,
    val dirty: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips the body when the masked flags equal 2 and the composer allows skipping. For
        // example, changedFlags 2 gives 2 and 0xb = 2, so the body can be skipped, while 3 gives 3
        // and the body runs.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val stateChanged = composer.changed(errorLoadingImage)
            var onError = composer.rememberedValue()
            // The callback is rebuilt on first composition or when a different errorLoadingImage
            // state is passed; otherwise the remembered instance is reused.
            if (stateChanged || onError === Composer.Empty) {
                onError = OnImageErrorAction(errorLoadingImage)
                composer.updateRememberedValue(onError)
            }
            composer.endReplaceableGroup()
            // The flags keep the 0xe and 0x70 bits of dirty and add 0x200, so dirty 0x36 becomes
            // 0x236.
            MessageComponents.AttachmentImage(
                modifier,
                imageSize,
                messageAttachmentModel,
                onError as () -> Unit,
                composer,
                (dirty and 0xe) or 0x200 or (dirty and 0x70),
                0,
            )
        }
    }
}
