/*
 * Composable row content: unless skipped, it runs a SelectableRowLambda built from thisRow,
 * isSelected, dirty, onChatEvent and messageModel with LocalMinimumInteractiveComponentSize set to
 * Dp.Unspecified.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.oblelia.data.repository.MessageModel
import locals.LocalProviders

class MessageRowContent(
    private val isSelected: Boolean,
    private val dirty: Int,
    private val onChatEvent: (Any?) -> Unit,
    private val messageModel: MessageModel,
    /** The enclosing Row's scope; every SelectableRowLambda built here places its check box in it. */
    private val thisRow: RowScope,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Dp.Unspecified turns off Material 3's minimum touch-target sizing for components
            // inside, so the check box keeps its own size.
            LocalProviders.provide(
                androidx.compose.material3.LocalMinimumInteractiveComponentSize provides androidx.compose.ui.unit.Dp.Unspecified,
                LocalProviders.composableLambda(composer, -1571381384, SelectableRowLambda(thisRow, isSelected, dirty, onChatEvent, messageModel)),
                composer,
                48,
            );
        }
    }
}
