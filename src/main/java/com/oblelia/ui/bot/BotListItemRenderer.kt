/*
 * Draws one row of a lazy list of chat bots: the list calls invoke with the item scope, the row
 * index, the composer and the changed bits, and the row shows a compressed bot list item and then
 * a divider in the theme's divider colour. The item source and the click callback are captured
 * once and shared by every row.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.pdl.components.BotListItemVariant
import listitem.BotListItems
import app.theme.AppDimens
import app.theme.ThemeSchemes

class BotListItemRenderer(
    private val botListItems: androidx.paging.compose.d_2<ChatBotModel>,
    private val onBotClick: (ChatBotModel) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skips the item when its index is unchanged and the composer allows skipping
        var dirty = changed
        // When none of the 0x70 bits of changed are set, dirty gains 32 if the composer's f(index)
        // returns true and 16 otherwise; bits already set are kept as given.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if ((composer as v_2).f(index)) 32 else 16
        }
        // Example: changed 128 with f returning false gives dirty 144, which passes the mask test,
        // so F() alone decides whether to skip; changed 0 gives 16 or 32 and always draws.
        if ((dirty and 0x2d1) == 144 && (composer as v_2).F()) {
            composer.T()
        } else {
            val bot = botListItems.b(index)
            // A null item for this index draws nothing, not even a divider; null tags are passed
            // on as an empty list.
            if (bot != null) {
                BotListItems.botListItem(
                    BotListItemVariant.COMPRESSED,
                    bot.botImageModel,
                    bot.displayName,
                    androidx.compose.foundation.layout.o1_2.r(Modifier, AppDimens.listItemSpacing),
                    bot.description,
                    bot.translatedBotTags ?: emptyList(),
                    bot.monthlyActiveUsers,
                    BotClickAction2(onBotClick, bot),
                    composer,
                    265222,
                    0
                )
                // Divider between items, none after the last one
                if (index != botListItems.c() - 1) {
                    val composerImpl = composer as v_2
                    composerImpl.Z(613891315)
                    composerImpl.v(false)
                    androidx.compose.material3.z_2.e(
                        null,
                        1,
                        ThemeSchemes.currentScheme(composer).dividerColor(),
                        composer,
                        0,
                        1
                    )
                }
            }
        }
    }
}
