/*
 * Invoked with a Composer, it either skips the group or calls ProfilePhotoStep with the captured
 * arguments and rearranged dirty flags.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import composables.ProfilePhotoStep

class ProfilePhotoStepComposable(
    private val profilePhotoUrl: String,
    private val isNUXAddStep: Boolean,
    private val onButtonClick: () -> Unit,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the masked flags equal 2 and the composer currently
        // allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Move the outer dirty flags of the last three parameters into their positions here
            val shifted = dirty shr 3
            // The bits under 0xe stay in place, and the shifted bits are kept under 0x70, 0x380
            // and 0x1c00. Example: dirty 0x80 shifts to 0x10 and is kept by 0x70, while dirty 0x10
            // shifts to 0x2 and is dropped.
            ProfilePhotoStep(
                profilePhotoUrl,
                isNUXAddStep,
                onButtonClick,
                onMultiplayerNuxEvent,
                composer,
                (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
            )
        }
    }
}
