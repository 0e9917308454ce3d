package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.messagePointThresholdEditor

/***
 * Lambda that recomposes the default message point threshold editor.
 * @param onEditDefaultMessagePointThresholdClick Invoked when the threshold edit is clicked.
 * @param defaultMessagePointPriceThreshold The default message point price threshold to show.
 * @param changed Used to optimize recomposition of the affected elements on state change
 */
private class DefaultMessagePointThresholdLambda(
    private val defaultMessagePointPriceThreshold: Int,
    private val onEditDefaultMessagePointThresholdClick: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming i is ignored. The stored changed value, with its lowest bit forced on, is
     * passed instead, so the editor redraws rather than skipping.
     */
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        messagePointThresholdEditor(
            messagePointPriceThreshold = defaultMessagePointPriceThreshold,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            onClick = onEditDefaultMessagePointThresholdClick)
    }
}
