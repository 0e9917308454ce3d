/*
 * Runs the captured placeholder composable unless the composer is skipping and the masked flags
 * equal 2.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/** Composable lambda for placeholder rendering */
class PlaceholderLambda(
    private val dirty1: Int,
    private val placeholder: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Takes the bits of dirty1 from position 19 up: dirty1 = 0x80000 shifts right by 18 to
            // 2, and masking with 0xe keeps 2.
            placeholder(composer, dirty1 shr 18 and 0xe)
        }
    }
}
