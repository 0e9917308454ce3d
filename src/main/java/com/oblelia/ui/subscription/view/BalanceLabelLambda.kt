/*
 * Replays a BalanceLabel call with the captured balance, colour and text style, so it can be
 * composed again with whatever Composer the caller supplies.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import common.BalanceLabel
import kotlin.jvm.internal.Lambda

class BalanceLabelLambda(
    private val balance: Int,
    private val color: Color,
    private val textStyle: TextStyle,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored. changed is ORed with 1 and passed through updateChangedFlags, while
        // default goes through as it was captured.
        BalanceLabel(
            balance = this.balance,
            color = this.color,
            textStyle = this.textStyle,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
            default = this.default
        )
    }
}
