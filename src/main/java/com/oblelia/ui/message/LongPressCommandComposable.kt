/*
 * Composable lambda that invokes longPressCommand again with a fixed command, long-press callback
 * and modifier.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import botcommand.ReactionInfo
import composables.longPressCommand

internal class LongPressCommandComposable(private val command: ReactionInfo, private val onLongPress: () -> Unit, private val modifier: Modifier, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The lowest bit of changed is set before updateChangedFlags, and p1 is not used.
        longPressCommand(command, onLongPress, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
