/*
 * Fills a lazy row with one item per bot, each built from the bots, the selected id, the click
 * callback and dirty, plus one item that takes onMoreClick.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.g_2
import app.pelvivel.PelviVelModel

class BotListRowContent(
    private val bots: List<PelviVelModel>,
    private val selectedBotId: Long,
    private val onBotClick: (Long) -> Unit,
    private val dirty: Int,
    private val onMoreClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One entry per bot, followed by a trailing "more" entry.
        scope.items(
            count = bots.size,
            itemContent = g_2(-473946022, BotListItems(bots, selectedBotId, onBotClick, dirty), true),
        )

        // This item is added even when bots is empty, so the row then holds only this entry.
        scope.item(
            content = g_2(-1600080957, LoadMoreItem(dirty, onMoreClick), true),
        )
    }
}
