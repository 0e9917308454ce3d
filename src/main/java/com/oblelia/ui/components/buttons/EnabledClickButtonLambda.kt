/*
 * Replays a PoeButton call with the modifier, enabled state and click handler captured at
 * construction. The flags passed to invoke are ignored, and the captured changedFlags are sent
 * with bit 0 set to force the call.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import widgets.PoeButton

internal class EnabledClickButtonLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        PoeButton(modifier, enabled, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
