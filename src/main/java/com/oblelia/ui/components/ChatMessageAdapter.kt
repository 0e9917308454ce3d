/*
 * Replays an ActionButton call with the stored click handler as a restart lambda.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ag.ActionButton

class ChatMessageAdapter(private val changed: Int, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {

    /**
     * ORing 1 sets the lowest changed bit, so 4 becomes 5, which Compose reads as a forced rerun.
     */
    override fun invoke(composer: Composer, dirty: Int) = ActionButton(onClick, composer, updateChangedFlags(changed or 1))
}
