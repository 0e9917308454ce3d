@file:Suppress("UNCHECKED_CAST")

package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.explore.ExploreBotsUiModel
import counters.ActiveUsers
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import com.oblelia.data.repository.ExploreUsersData
import com.oblelia.ui.explore.ExploreErrorState
import com.oblelia.ui.explore.ResetSearchEvent
import com.oblelia.ui.explore.SearchEvent
import com.oblelia.ui.util.compose
import kotlinx.coroutines.flow.Flow

/**
 * The explore screen's composables in the compiled form their restart lambdas call (composer and
 * flags last): BotListScreenLambda, ExploreScreenContentLambda, ExploreUsersLambda, UserItemsListLambda, TextResLambda,
 * ExploreBotsLambda, ExploreBotsCategoryLambda.
 */
object ExploreComposables {

    /** The bots [botListProvider] gives, a row a bot; a tap hands the bot's name, id and position to [onBotClick]. */
    fun BotListScreen(
        botListProvider: () -> Unit,
        emptyPlaceholder: (Composer, Int) -> Unit,
        notLoadingOrErrorFooter: (Composer, Int) -> Unit,
        onScrollStarted: () -> Unit,
        header: (Any?, Any?, Any?) -> Unit,
        onBotClick: (Any?, Any?, Any?) -> Unit,
        onBotRender: (Any?, Any?) -> Unit,
        onBotImpression: (Any?, Any?, Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.compose {
        val bots = (botListProvider as () -> Any?)() as Flow<PagingData<Any>>
        exploreBotItems(bots) { name -> onBotClick(name, null, -1) }
    }

    /** A search error: its message; a tap resets the search. */
    fun ExploreScreenContent(state: ExploreErrorState, onEvent: (SearchEvent) -> Unit, composer: Composer, changed: Int) =
        composer.compose { Text(state.message, Modifier.clickable { onEvent(ResetSearchEvent) }) }

    /** The users found: [UserList]. */
    fun ExploreUsers(
        users: Flow<Any?>,
        emptyPlaceholder: (Composer, Int) -> Unit,
        notLoadingOrErrorFooter: (Composer, Int) -> Unit,
        onScrollStarted: () -> Unit,
        onExploreBotEvent: (Any?) -> Unit,
        onUserClick: (Long, Int) -> Unit,
        onUserRender: (Long, Int) -> Unit,
        onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = UserList(users, { _, _ -> }, notLoadingOrErrorFooter as (Any?, Any?) -> Unit, onScrollStarted, onExploreBotEvent, onUserClick as (Any?, Any?) -> Unit,
        onUserRender as (Any?, Any?) -> Unit, onUserImpression, composer, changed, default)

    /** An explore user row, in the compiled form UserItemsListLambda calls: [exploreUserItem]. */
    fun UserItem(
        modifier: Modifier,
        exploreUsersData: ExploreUsersData,
        index: Int,
        lazyListState: LazyListState,
        itemVisibleMap: Map<Int, Boolean>,
        onRender: (Long) -> Unit,
        onImpression: (Any?, Any?) -> Unit,
        onUserClick: (Long) -> Unit,
        onExploreBotEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composer.compose {
        exploreUserItem(modifier, exploreUsersData, index, lazyListState, itemVisibleMap, onRender, onImpression as (Long, Float) -> Unit, onUserClick, onExploreBotEvent)
    }

    /** A bot's card: name, description, tags and monthly users; a tap runs [onClick] (ExploreBotsLambda). */
    fun ExploreBotCard(exploreBotsData: ExploreBotsUiModel, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            Column(modifier.clickable(onClick = onClick)) {
                Text(exploreBotsData.displayName, style = MaterialTheme.typography.titleMedium)
                Text(exploreBotsData.description, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                if (exploreBotsData.translatedBotTags.isNotEmpty()) Text(exploreBotsData.translatedBotTags.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                ActiveUsers.activeUsersText(exploreBotsData.monthlyActiveUsers, 1, currentComposer, 0, 0)
            }
        }

    /** A bot's card in a category row, the [categoryIndex]th: [ExploreBotCard] (ExploreBotsCategoryLambda); no impression is logged. */
    fun CategoryBotCard(
        exploreBotsData: ExploreBotsUiModel,
        modifier: Modifier,
        categoryIndex: Int,
        onImpression: (Any?, Any?, Any?) -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = ExploreBotCard(exploreBotsData, modifier, onClick, composer, changed, default)

    /** The text of the string resource [textRes]. */
    fun ResourceText(textRes: Int, composer: Composer, changed: Int) = composer.compose { Text(stringResource(textRes)) }
}
