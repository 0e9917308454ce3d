/*
 * Holds the same four values as a BotCreatorCard call and renders that card when invoked with a
 * Composer. The incoming Int argument is ignored in favour of the stored flags.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bot.BotCreatorCard
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import com.oblelia.data.model.bot.BotCreatorModel

internal class BotCreatorCardWrapper(
    private val viewerCanAccessBot: Boolean,
    private val botCreatorModel: BotCreatorModel,
    private val onBotCreatorHandleClick: UnaryFunction<String, Unit>,
    private val changed: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 of the stored flags is set before updateChangedFlags, so 8 becomes 9 and 1 stays
        // 1.
        BotCreatorCard(viewerCanAccessBot, botCreatorModel, onBotCreatorHandleClick, composer, updateChangedFlags(this.changed or 1))
    }
}
