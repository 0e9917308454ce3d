/*
 * Builds one row of the paged user list. For a given index it fetches the user from
 * LazyPagingItems, remembers render, impression and click callbacks bound to that index, draws
 * ExploreComposables.UserItem with an animateItem modifier, and adds a divider below the row
 * unless it is the last one while paging is idle. UsersLazyColumnBuilder creates one instance each
 * time it builds the list and calls it from every items slot, so all rows share the captured
 * callbacks, dirty mask, loading flag and spacing.
 */
@file:Suppress("UNCHECKED_CAST")

package com.oblelia.ui.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreUsersData
import composables.ExploreComposables
import app.theme.ThemeSchemes
import app.theme.dividerColor
import androidx.compose.ui.unit.dp
import com.oblelia.ui.util.compose

internal class UserItemsListLambda(
    private val usersItems: LazyPagingItems<ExploreUsersData>,
    private val lazyListState: LazyListState,
    private val itemVisibleMap: Map<Int, Boolean>,
    private val onUserRender: (Long, Int) -> Unit,
    private val dirty: Int,
    private val onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
    private val onUserClick: (Long, Int) -> Unit,
    private val onExploreBotEvent: (Any?) -> Unit,
    private val loadingOrError: Boolean,
    private val itemSpacing: Float,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var flags = changed
        // If the caller left bits 1-3 (0xe) unset, compare the LazyItemScope with last time: 4
        // means changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            flags = (if (composer.changed(item)) 4 else 2) or changed
        }
        // Same for index in bits 4-6 (0x70): 32 if it changed, 16 if not.
        if ((changed and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Nothing changed since the last composition: keep what is already there
        if ((flags and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Indexing LazyPagingItems also reports the access to the pager, which drives loading of
        // further pages; a null placeholder draws nothing for this row, not even its divider.
        val user = usersItems[index] ?: return
        val modifier = Modifier
        val itemModifier = with(item) { modifier.animateItem() }
        // Boxed once so the same key object is compared in each remember group below.
        val indexKey: Any = index

        // Each callback is kept across recompositions while its keys stay the same
        composer.startReplaceableGroup(511388516)
        // The render callback is rebuilt only when onUserRender or the index changes; otherwise
        // the instance stored in the slot table is reused, so UserItem gets a stable lambda.
        val renderChanged = composer.changed(onUserRender) or composer.changed(indexKey)
        var onRender = composer.rememberedValue()
        if (renderChanged || onRender === Composer.Empty) {
            onRender = UserRenderIndexLambda(index, onUserRender)
            composer.updateRememberedValue(onRender)
        }
        composer.endReplaceableGroup()

        // The impression callback also captures user, so a different user object at this index
        // replaces it too.
        composer.startReplaceableGroup(1618982084)
        val impressionChanged =
            (composer.changed(onUserImpression) or composer.changed(user)) or composer.changed(indexKey)
        var onImpression = composer.rememberedValue()
        if (impressionChanged || onImpression === Composer.Empty) {
            onImpression = UserImpressionLambda(onUserImpression, user, index)
            composer.updateRememberedValue(onImpression)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(511388516)
        val clickChanged = composer.changed(onUserClick) or composer.changed(indexKey)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = UserClickLambda2(index, onUserClick)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()

        // Only the index bits of flags are forwarded, moved from bits 4-6 to 7-9, the slot of
        // UserItem's third argument; for example an unchanged index (16) becomes 128. Bits 13-15
        // of dirty move up to bits 25-27.
        ExploreComposables.UserItem(
            itemModifier,
            user,
            index,
            lazyListState,
            itemVisibleMap,
            onRender as (Long) -> Unit,
            onImpression as (Any?, Any?) -> Unit,
            onClick as (Long) -> Unit,
            onExploreBotEvent,
            composer,
            ((flags shl 3) and 0x380) or 0x8000 or ((dirty shl 12) and 0xe000000),
        )
        // With 5 loaded items and idle paging, rows 0-3 get a divider and row 4 does not; while
        // paging is loading or has failed, row 4 gets one as well.
        if (loadingOrError || index < usersItems.itemCount - 1) {
            // itemSpacing is a plain Float taken from AppDimens, turned back into dp here to pad
            // above the divider.
            val spacerModifier = modifier.padding(top = itemSpacing.dp)
            val color = ThemeSchemes.currentScheme(composer).dividerColor()
            composer.startReplaceableGroup(613891315)
            composer.endReplaceableGroup()
            composer.compose { HorizontalDivider(spacerModifier, 1.dp, color) }
        }
    }
}
