/*
 * Draws one entry of a lazy attachment list. The index picks an attachment from attachmentsToShow,
 * and AttachmentContentLambda builds its content. When removeEnabled is true, that content is
 * wrapped in RemovableAttachmentItem with a RemoveAttachmentLambda bound to onChange, the list and
 * the attachment; otherwise the content is drawn directly.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.oblelia.data.model.chat.Attachment
import kotlin.jvm.internal.Lambda
import app.graphql.util.composableLambda

class AttachmentItemsLambda(
    private val maxWidth: Float,
    private val dirty: Int,
    private val attachmentsToShow: List<Attachment>,
    private val isHumanMessageProvider: () -> Boolean,
    private val onAttach: (Any?) -> Unit,
    private val onSave: (Any?) -> Unit,
    private val onAttachmentClick: (Any?) -> Unit,
    private val onVideoCopyURL: (Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val removeEnabled: Boolean,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Record which arguments changed so the item can be skipped when nothing did
        var dirty0 = changed
        // itemScope is compared only when the caller left its bits empty: an equal scope adds 2
        // and a new one adds 4, and index likewise adds 16 or 32.
        if ((changed and 14) == 0) {
            dirty0 = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 112) == 0) {
            dirty0 = dirty0 or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs 2, 16 and 128 all set after masking; with changed = 0 and both arguments
        // equal, dirty0 is 18, which is not 146, so the body runs.
        if ((dirty0 and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val attachment = attachmentsToShow[index]
            val content = composableLambda(
                composer,
                1348437256,
                AttachmentContentLambda(
                    onAttach,
                    onSave,
                    attachment,
                    itemScope,
                    maxWidth,
                    isHumanMessageProvider,
                    dirty,
                    onAttachmentClick,
                    onVideoCopyURL,
                ),
            )
            if (removeEnabled) {
                composer.startReplaceableGroup(-710604350)
                RemovableAttachmentItem(
                    RemoveAttachmentLambda(onChange, attachmentsToShow, attachment),
                    composableLambda(composer, -13096740, RemovableContentLambda(content)),
                    composer,
                    48,
                )
                composer.endReplaceableGroup()
            } else {
                // Each branch opens its own replaceable group, so toggling removeEnabled swaps the
                // item's content rather than reusing the other branch's slots.
                composer.startReplaceableGroup(-710604039)
                content.invoke(composer, 6)
                composer.endReplaceableGroup()
            }
        }
    }
}
