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
) : (Composer, Int) -> Unit {
    /**
     * Read once per instance from g2_2.a instead of from an enclosing Row. Every
     * SelectableRowLambda built here gets this same value.
     */
    private val thisRow: RowScope = androidx.compose.foundation.layout.g2_2.a;

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.v_2).F()) {
            (composer as androidx.compose.runtime.v_2).T()
        } else {
            // The row lambda is rebuilt on each call that is not skipped, capturing the current
            // isSelected, dirty, onChatEvent and messageModel.
            LocalProviders.provide(
                androidx.compose.material3.c9_2.a.b(false),
                LocalProviders.composableLambda(composer, -1571381384, SelectableRowLambda(thisRow, isSelected, dirty, onChatEvent, messageModel)),
                composer,
                48,
            );
        }
    }
}
