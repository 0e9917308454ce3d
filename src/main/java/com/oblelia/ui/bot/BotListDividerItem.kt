/*
 * Lazy-list item that draws a CircularProgressIndicator centered in a full-width box, in the
 * theme's indicator color; BotListLazyColumnContent adds it as the trailing item, passing the
 * list's row padding and the avatar size as its height.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.oblelia.ui.util.compose
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import theme.themeColors

class BotListDividerItem(
    private val botListItemPadding: PaddingValues,
    private val botListItemHeight: Dp,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping to the group end keeps what was emitted last time and returns before any
            // modifier or indicator is built.
            composer.skipToGroupEnd()
            return
        }
        // Padding comes before height, so the box's total height is botListItemHeight plus the top
        // and bottom padding.
        val modifier = Modifier.padding(botListItemPadding)
            .height(botListItemHeight)
            .fillMaxWidth()
        composer.compose { Box(modifier = modifier) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = themeColors().indicatorColor,
            )
        } }
    }
}
