/*
 * Passes the entered text unchanged, still a String, to the view model as the save event for the
 * point-price threshold; nothing is parsed here.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.ui.settings.EditDefaultMessagePointPriceThresholdSaveClickedEvent

internal class TextInputHandler(
    private val viewModel: SettingsViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.onSettingsEvent(
            EditDefaultMessagePointPriceThresholdSaveClickedEvent(
                pointPriceThreshold = text,
            )
        )
    }
}
