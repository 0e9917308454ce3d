/*
 * Captures the modifier, selected state, label, click callback, icon slot and flag values for a
 * SelectableButton call. It renders the button with the Composer passed to invoke and ignores the
 * Int argument.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.functions.BinaryFunction
import app.functions.Function0
import app.functions.TernaryFunction

internal class SelectableButtonContent(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val text: String,
    private val onClick: Function0<*>,
    private val icon: TernaryFunction<Boolean, Composer, Int, Unit>,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Arguments go in positional order, so they must keep matching SelectableButton. The
        // stored changed value is ORed with 1 before updateChangedFlags, so 0 becomes 1, and
        // changedDefault is forwarded untouched.
        SelectableButton(
            modifier,
            selected,
            text,
            onClick,
            icon,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
