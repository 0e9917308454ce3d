/*
 * Gives compiled callers untyped entry points to two composables. AttachmentsRow turns its
 * arguments into a modifier and a typed attachment list, draws AttachmentsRowItems inside a
 * restart group, and registers AttachmentsRowContent to restart it. ButtonContentRow adapts three
 * compiled slot lambdas for TextFieldLayout.
 */
package messageviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.AttachmentsRowContent
import com.oblelia.ui.util.compose
import composables.AttachmentsRowItems

/**
 * [AttachmentsRowItems] in the untyped compiled form AttachmentsRowContent calls it (the provider
 * gives the attachments; bit 1 of [defaults]: the modifier was left out).
 */
fun AttachmentsRow(
    modifier: Modifier?,
    itemSpacing: Float,
    attachmentsProvider: () -> Any?,
    onChange: (Any?) -> Unit,
    onAttachmentClick: (Any?) -> Unit,
    removeEnabled: Boolean,
    onSave: (Any?) -> Unit,
    onAttach: (Any?) -> Unit,
    isHumanMessageProvider: () -> Boolean,
    onVideoCopyURL: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0a02)
    // Example: with defaults = 1, Modifier is used even when a modifier was passed. With defaults
    // = 0 and a null modifier, Modifier is used as well.
    val rowModifier = if ((defaults and 1) != 0) Modifier else modifier ?: Modifier
    // If the provider gives null or something that is not a list, the row gets no attachments.
    // Elements that are not Attachment are dropped.
    val attachments = (attachmentsProvider() as? List<*>).orEmpty().filterIsInstance<Attachment>()
    c.compose { AttachmentsRowItems(rowModifier, Dp(itemSpacing), attachments, onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL) }
    // The restart gets rowModifier and the unchanged defaults. When bit 1 was set, the next run
    // falls back to Modifier again.
    c.endRestartGroup()?.updateScope(
        AttachmentsRowContent(rowModifier, itemSpacing, attachmentsProvider, onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL, changed, defaults),
    )
}

/** [components.TextFieldLayout] drawing the three content slots, as OutlinedButtonContent2 calls it. */
fun ButtonContentRow(
    trailingIconResId: Int,
    afterContent: (Composer, Int) -> Unit,
    beforeContent: (Composer, Int) -> Unit,
    textContent: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.compose {
        // Each slot gets the current composer and 0 changed bits.
        components.TextFieldLayout(trailingIconResId, { afterContent(currentComposer, 0) }, { beforeContent(currentComposer, 0) }, { textContent(currentComposer, 0) })
    }
}
