/*
 * Fills the bot list's LazyColumn from paged entries: one item per entry, each rendered by
 * BotListItemContent with shared padding and compressed list-item tokens, then a trailing loading
 * item when the load state matches. Item count and keys are read from the value held in
 * currentBotListItems, while the load-state check reads botListItems directly. The same padding
 * and the avatar size computed here are passed to both the rows and the trailing item.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.paging.g1_2
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.repository.BotListEntry
import com.oblelia.ui.pdl.components.ListItemVariant
import kotlin.jvm.internal.Lambda
import theme.Dimens
import units.toDp

class BotListLazyColumnContent(
    private val botListItems: LazyPagingItems<BotListEntry>,
    private val currentBotListItems: State<LazyPagingItems<BotListEntry>>,
    private val onBotSelected: (ChatBotModel) -> Unit,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The COMPRESSED variant supplies both the row tokens passed to BotListItemContent and the
        // avatar size that becomes the trailing item's height.
        val tokens = ListItemVariant.COMPRESSED
        val avatarSize = toDp(tokens.avatarSize())
        val itemPadding = PaddingValues(
            start = Dimens.horizontalPadding,
            top = Dimens.verticalPadding,
            end = Dimens.horizontalPadding,
            bottom = Dimens.verticalPadding,
        )
        // Reading value here takes whatever paging snapshot the State holds each time this builder
        // runs.
        val itemCount = currentBotListItems.value.itemCount
        // RepositoryFieldExtractor returns each BotListEntry's key, so rows keep their identity
        // when entries are inserted or moved.
        val key = currentBotListItems.value.itemKey(NonNullCheckLambda.RepositoryFieldExtractor)
        lazyColumn.items(
            count = itemCount,
            key = key,
            itemContent = composableLambdaInstance(
                -542494624,
                true,
                BotListItemContent(itemPadding, tokens, currentBotListItems, onBotSelected),
            ),
        )
        // Trailing progress item, shown only for this load state.
        if (botListItems.loadState.a == g1_2.b) {
            // The trailing item reuses itemPadding and uses avatarSize as its height, so it lines
            // up with a row's padding.
            lazyColumn.item(
                content = composableLambdaInstance(
                    1996700146,
                    true,
                    BotListDividerItem(itemPadding, avatarSize),
                ),
            )
        }
    }
}
