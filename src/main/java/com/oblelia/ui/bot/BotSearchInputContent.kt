/*
 * Wraps a BotSearchInput call, keeping the modifier, input provider, change callback and flags. It
 * renders the input with the Composer passed to invoke, while the Int argument is left unused.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bot.BotSearchInput
import app.functions.Function0
import app.functions.UnaryFunction
import app.functions.BinaryFunction

internal class BotSearchInputContent(
    private val modifier: Modifier,
    private val inputProvider: Function0<*>,
    private val onInputChange: UnaryFunction<*, Unit>,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 of the stored changed value is forced on before updateChangedFlags, so 10 becomes
        // 11; changedDefault is forwarded unchanged.
        BotSearchInput(
            modifier,
            inputProvider,
            onInputChange,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
