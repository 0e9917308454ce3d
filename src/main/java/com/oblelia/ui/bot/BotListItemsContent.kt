/*
 * Row renderer for a lazy list of paged bots. For each index it reads the bot from the state-held
 * paging items and draws a padded bot row whose click goes through BotSelectAction, then makes one
 * more call with the theme's divider color.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreBotsData
import com.oblelia.ui.pdl.components.BotListItemVariant
import rows.BotRows
import theme.AppTheme

class BotListItemsContent(
    private val botListItemPadding: PaddingValues,
    private val botListItemVariant: BotListItemVariant,
    private val currentBotListItems: MutableState<LazyPagingItems<ExploreBotsData>>,
    private val onBotSelected: (String) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the index is unchanged.
        var dirty = changed
        // When the caller leaves the index bits (0x70) unset, the composer compares index with its
        // last value and records 32 for a change or 16 for none.
        if ((changed and 0x70) == 0) {
            dirty = changed or if (composer.changed(index)) 32 else 16
        }
        // A changed index sets 32, which leaves bit 16 clear, so dirty and 0x2d1 cannot equal 144
        // and the row is drawn again.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading value makes the row follow whichever paging list the debounce effect last
            // stored. A placeholder slot gives null, and then nothing is drawn for it, including
            // the divider call.
            val bot = currentBotListItems.value[index]
            if (bot != null) {
                val modifier = Modifier.padding(botListItemPadding)
                BotRows.botListItem(
                    botListItemVariant,
                    bot.image,
                    bot.botId,
                    modifier,
                    null,
                    bot.labels,
                    null,
                    BotSelectAction(onBotSelected, bot),
                    composer,
                    265222,
                    80,
                )
                composer.startReplaceableGroup(613891315)
                composer.endReplaceableGroup()
                z_2.e(null, 1f, AppTheme.colors(composer).divider(), composer, 0, 1)
            }
        }
    }
}
