/*
 * Replays a ChatListItem call with the captured text and icon resource ids and click handler.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/** Composable function lambda for text button with icon */
class TextIconLambda(
    private val textResId: Int,
    private val iconResId: Int,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are unused; the stored changed value with its lowest bit set is
        // passed through updateChangedFlags.
        ChatListItem(textResId, iconResId, onClick, composer, updateChangedFlags(changed or 1))
    }
}
