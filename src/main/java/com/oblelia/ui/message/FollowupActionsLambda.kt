/*
 * Draws one FollowupActionImage for each primary image source of the followup action, all wired to
 * the same onClick. The click wrapper is kept in the composition's remembered slots, so later
 * compositions reuse it until onClick changes.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import app.chat.MessageFollowupActionFragment
import kotlin.jvm.functions.Function2

/** Composable function lambda for followup action items */
class FollowupActionsLambda(
    private val followupAction: MessageFollowupActionFragment,
    private val onClick: () -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, flags: Int) {
        // Skips when the composer is skipping and flags masked with 0xb equal 2: flags 6 gives 6
        // and 0xb = 2 and may skip, while flags 3 gives 3 and never skips.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (imageSource in followupAction.primaryImageSources) {
                val iconSource = imageSource.followupActionImageSourceFragment
                // Remembered click handler, recreated only when onClick changes
                composer.startReplaceableGroup(1157296644)
                // changed and rememberedValue each read the next slot of this group in order, so
                // swapping them would read the wrong slot.
                val onClickChanged = composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                // Composer.Empty marks a slot that has not been filled yet, as on the first
                // composition.
                if (onClickChanged || clickHandler == Composer.Empty) {
                    clickHandler = ClickForwardLambda(onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                FollowupActionImage(iconSource, clickHandler as () -> Unit, composer, 0)
            }
        }
    }
}
