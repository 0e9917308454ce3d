/*
 * Deferred BotListPanel call that forwards the stored providers and click callbacks untouched, so
 * the panel reads the bot list and selected id itself. It passes its saved changed value with the
 * lowest bit set and ignores invoke's flags.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.pelvivel.PelviVelModel

class BotListPanelContent(
    private val changed: Int,
    private val botsProvider: () -> List<PelviVelModel>,
    private val selectedBotIdProvider: () -> Long?,
    private val onMoreClick: () -> Unit,
    private val onBotClick: (Long) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        BotListPanel(updateChangedFlags(changed or 1), composer, botsProvider, selectedBotIdProvider, onMoreClick, onBotClick)
    }
}
