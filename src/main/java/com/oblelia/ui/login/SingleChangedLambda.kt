/*
 * Calls CacheUtils.SingleChanged again with the supplied Composer. Its flags come from the stored
 * changed value with bit 1 set, via updateChangedFlags, rather than from the Int argument.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.CacheUtils
import app.functions.BinaryFunction

/**
 * Re-invokes [CacheUtils.SingleChanged] with updated changed flags.
 */
class SingleChangedLambda(
    private val changed: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CacheUtils.SingleChanged(
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
