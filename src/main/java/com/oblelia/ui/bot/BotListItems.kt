/*
 * Renders the bot at a given lazy-list index as a selectable button labelled by BotStatusLabel,
 * highlighted when its id equals selectedBotId.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.pelvivel.PelviVelModel

class BotListItems(
    private val bots: List<PelviVelModel>,
    private val selectedBotId: Long,
    private val onBotClick: (PelviVelModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside bots throws.
        val bot = bots[index]
        // The click lambda is remembered per onBotClick and bot, so the button gets the same
        // instance across recompositions until either one changes.
        SelectableButton(
            with(scope) { Modifier.animateItem() },
            selectedBotId == bot.botId,
            bot.displayName,
            remember(onBotClick, bot) { { onBotClick(bot) } }
        ) { isSelected -> BotStatusLabel(bot)(isSelected) }
    }
}
