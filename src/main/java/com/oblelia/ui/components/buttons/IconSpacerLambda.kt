/*
 * Replays a ChatListNoop call with the captured modifier and flags. It ignores the flags passed to
 * invoke and sets bit 0 of the captured changedFlags to force the call.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class IconSpacerLambda(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        ChatListNoop(modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
