/*
 * Holds every argument of PointThresholdScreen, including the description resource, the threshold
 * and its three callbacks, so that the screen can be composed again later with a given Composer.
 */
package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

/**
 * [PointThresholdScreenContent] class
 *
 * Recomposes [ChatListComposablesKt.PointThresholdScreen] with the captured parameters.
 */
class PointThresholdScreenContent(
    @StringRes val descriptionRes: Int,
    val pointPriceThreshold: Int,
    val onSaveClick: (String) -> Unit,
    val onCancelClick: () -> Unit,
    val onResetClick: () -> Unit,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // All arguments pass through unchanged except the flags. Bit 0 is set to force composing,
        // so 16 becomes 17, and default is forwarded as stored.
        ChatListComposablesKt.PointThresholdScreen(
            descriptionRes,
            pointPriceThreshold,
            onSaveClick,
            onCancelClick,
            onResetClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
