/*
 * Renders one row of the paged bot list inside a lazy column. It reads the item at the given index
 * and may skip it on the followed-bots tab. Otherwise it draws the item with BotListItem and adds
 * a divider below every row but the last. The row's String callback goes through
 * ForwardTextEventFunction, so each string it passes reaches onEvent as a DisplayNameEvent.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.oblelia.ui.components.BotListItem
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.borderColor
import app.theme.currentScheme
import app.graphql.schema.ObjectContainer
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.PageType

@Composable
public fun LazyItemScope.BotListItemContent(
    botListItems: LazyPagingItems<ProfilePelviVelModel>,
    index: Int,
    uiState: ProfileUiState,
    pageType: PageType,
    onEvent: Function1<ProfileEvent, Unit>
) {
    // Reading LazyPagingItems by index lets Paging load around that position; a null means the
    // entry is not loaded yet, so the row draws nothing.
    val item = botListItems[index]
    if (item == null) return
    // On the followed-bots tab, unverified bots are skipped when filtering is on
    if (uiState.filterFollowedBots) {
        if (uiState.selectedTab == ProfileTab.FOLLOWED_BOT && !item.isVerified) return
    }
    // remember keyed on onEvent keeps one ForwardTextEventFunction across recompositions and
    // builds a new one only when onEvent changes.
    BotListItem(
        item.botId,
        item.displayName,
        item.description,
        item.botImageModel,
        item.translatedBotTags,
        item.monthlyActiveUsers,
        index,
        pageType,
        ObjectContainer.central_column_suggested_bots,
        ObjectComponentType.user_profile_list_item,
        remember(onEvent) { ForwardTextEventFunction(onEvent) }
    )
    // The last row is index itemCount - 1. With 3 items, rows 0 and 1 get a divider and row 2 does
    // not.
    if (index >= botListItems.itemCount - 1) return
    HorizontalDivider(
        modifier = Modifier
            .padding(top = AppDimens.padding),
        thickness = 1.dp,
        color = currentScheme().borderColor,
    )
}
