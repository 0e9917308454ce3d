/*
 * Stores a PelviVelState with its modifier, size and flag values, and renders PelviVelStateView
 * with the Composer handed to invoke. The Int argument of invoke is ignored.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bot.PelviVelStateView
import app.functions.BinaryFunction

internal class PelviVelStateContent(
    private val pelviVelState: PelviVelState,
    private val modifier: Modifier,
    private val size: Float,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored changed value has bit 0 set before updateChangedFlags, so 12 is sent as 13,
        // and changedDefault passes straight through.
        PelviVelStateView(
            pelviVelState,
            modifier,
            size,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
