/*
 * Composable content taking a Boolean targetState: it folds that state into the change flags,
 * skips when nothing changed, and otherwise remembers one ChatEventClickLambda built from
 * onChatEvent and key before drawing AttachmentViews.AttachmentItem. The private extensions at the
 * end map the composer calls used here onto Composer's changed, skipping, group and remember
 * members.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import attachments.AttachmentViews
import com.oblelia.data.model.chat.Attachment

class AttachmentItemContent(
    private val modifier: Modifier,
    private val attachment: Attachment,
    private val onLongClick: () -> Unit,
    private val dirty1: Int,
    private val onChatEvent: (Any?) -> Unit,
    private val key: ce.k_2,
) : (Boolean, Composer, Int) -> Unit {
    override fun invoke(targetState: Boolean, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 1 to 3 of flags describe targetState; when the caller left them at 0,
        // changed(targetState) picks 4 (different) or 2 (same).
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as androidx.compose.runtime.v_2).i(targetState)) 4 else 2
        }
        // 0x5b masks bits 0, 1, 3, 4 and 6, and the result must be exactly 18; for example changed
        // = 16 with an unchanged targetState gives 18 and skips.
        if ((flags and 0x5b) == 18 && (composer as androidx.compose.runtime.v_2).F()) {
            (composer as androidx.compose.runtime.v_2).T()
        } else {
            val composerImpl = composer as androidx.compose.runtime.v_2
            // Click handler is created once and remembered across recompositions
            composerImpl.Z(-492369756)
            var onClick = composerImpl.O()
            // The lambda is stored on the first pass and reused on later passes, so it keeps the
            // onChatEvent and key it captured then.
            if (onClick === androidx.compose.runtime.n_2.a) {
                onClick = ChatEventClickLambda(onChatEvent, key)
                composerImpl.l0(onClick)
            }
            composerImpl.v(false)
            // Flag example: dirty1 = 2 and flags = 4 give 0x400 | 0x1c0 | 0x4000 = 0x45c0, moving
            // dirty1 bits 1 to 3 into bits 10 to 12 and targetState's bits into 13 to 15.
            AttachmentViews.AttachmentItem(
                modifier,
                attachment,
                onClick as () -> Unit,
                onLongClick,
                targetState,
                composerImpl,
                ((dirty1 shl 9) and 0x1c00) or 0x1c0 or ((flags shl 12) and 0xe000),
                0,
            )
        }
    }
}

/** Composer's members under the names this compiled content uses. */
private fun v_2.i(value: Boolean) = changed(value)
private fun v_2.F() = skipping
private fun v_2.T() = skipToGroupEnd()
private fun v_2.Z(key: Int) = startReplaceGroup(key)
private fun v_2.O(): Any? = rememberedValue()
private fun v_2.l0(value: Any?) = updateRememberedValue(value)
/**
 * Only the false branch is used here, ending the replace group opened by Z.
 */
private fun v_2.v(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
