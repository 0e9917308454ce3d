/*
 * Scrolls a lazy list to the position of the bot whose id matches a selected id, doing nothing
 * when no bot matches.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyListState
import app.pelvivel.PelviVelModel

private suspend fun ScrollToSelectedBot(
    bots: List<PelviVelModel>,
    listState: LazyListState,
    selectedBotId: Long,
) {
    // indexOfFirst yields -1 on no match, which takes the early return. With ids 5, 9, 12 and a
    // selected id of 9, the index is 1. With duplicate ids, the first one wins.
    val index = bots.indexOfFirst { it.botId == selectedBotId }.takeIf { it >= 0 } ?: return
    listState.scrollToItem(index)
}
