/*
 * Replays MiddleContent on the stored y_2 receiver, passing the edit-mode provider and the edit,
 * speech and send callbacks.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chatviews.MiddleContent

class MiddleContentSlot(
    private val thisMiddleContent: y_2,
    private val editModeProvider: () -> Boolean,
    private val onEditClick: () -> Unit,
    private val speechInput: () -> Unit,
    private val onSend: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Because editModeProvider is a function, the mode is read inside MiddleContent. The
        // invoke changed argument is not read; the stored word, with its lowest bit set, goes
        // through updateChangedFlags.
        thisMiddleContent.MiddleContent(
            editModeProvider,
            onEditClick,
            speechInput,
            onSend,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
