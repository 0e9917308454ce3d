/*
 * Holds the flags and three callbacks for a BotList call and runs it when invoked with a Composer.
 * The incoming Int is not read. BotList takes the flag values first, then the composer, and the
 * callbacks by name.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bot.BotList
import app.functions.Function0
import app.functions.UnaryFunction
import app.functions.BinaryFunction

internal class BotListContent2(
    private val changed: Int,
    private val changedDefault: Int,
    private val pagedBotsProvider: Function0<*>,
    private val onScrollStarted: Function0<*>,
    private val onBotClick: UnaryFunction<*, Unit>,
) : BinaryFunction<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // These locals are plain aliases of the fields; each one is passed on unchanged.
        val pagedBots = pagedBotsProvider
        val onClick = onBotClick
        val scrollStarted = onScrollStarted
        // The stored changed value is ORed with 1 before updateChangedFlags, for example 6 to 7,
        // and changedDefault is passed as stored.
        BotList(
            updateChangedFlags(this.changed or 1),
            changedDefault,
            composer,
            pagedBotsProvider = pagedBots,
            onScrollStarted = scrollStarted,
            onBotClick = onClick,
        )
    }
}
