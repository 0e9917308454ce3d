@file:Suppress("UNCHECKED_CAST")

package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.data.repository.ExploreUsersData
import com.oblelia.ui.explore.ExploreBotEvent
import com.oblelia.ui.explore.ExploreBotsContent
import com.oblelia.ui.explore.ExploreBotsReloadEvent
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.ui.explore.ExploreErrorState
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.ui.explore.ExploreLoadedState
import com.oblelia.ui.explore.UserClickLambda
import com.oblelia.ui.util.compose

/** Explore's error state: its message; a tap reloads (ExploreStateActionsComposable). */
@Composable
fun ExploreStateActions(state: ExploreErrorState?, onEvent: (ExploreBotEvent) -> Unit) {
    if (state != null) Text(state.message, Modifier.clickable { onEvent(ExploreBotsReloadEvent) })
}

/** Explore's loaded state: the categories and the chosen category's bots (ExploreStateContentComposable). */
@Composable
fun ExploreStateContent(state: ExploreLoadedState?, onEvent: (ExploreBotEvent) -> Unit) {
    if (state == null) return
    ExploreBotsContent({ state.bots }, { state.categories }, { state.currentCategory }, { state.categoryToTranslatedCategoryMap },
        { onEvent(it as ExploreBotEvent) }, 0)(currentComposer, 0)
}

/** An explore bot row: picture, name and description; it reports its render once and runs [onClick] on a tap. */
@Composable
fun ExploreBotItem(
    modifier: Modifier,
    exploreBotsData: ExploreBotsUiModel?,
    index: Int,
    lazyListState: LazyListState,
    itemVisibleMap: MutableMap<Int, Boolean>,
    onRender: () -> Unit,
    onImpression: (Long, Int, Float) -> Unit,
    onClick: () -> Unit,
) {
    if (exploreBotsData == null) return
    LaunchedEffect(exploreBotsData.botId) { onRender() }
    exploreRow(exploreBotsData.displayName, exploreBotsData.description, modifier, exploreBotsData.imageModel, onClick)
}

/** An explore bot row, as BotListItemsLambda calls it: picture, name and description; it reports its render once and runs [onBotClick] on a tap. */
@Composable
fun botListItem(
    modifier: Modifier,
    uiModel: ExploreBotsUiModel,
    index: Int,
    lazyListState: LazyListState,
    itemVisibleMap: Map<Int?, Boolean?>,
    onBotRender: () -> Unit,
    onBotImpression: (String, Long, Float) -> Unit,
    onBotClick: () -> Unit,
) {
    LaunchedEffect(uiModel.botId) { onBotRender() }
    exploreRow(uiModel.displayName, uiModel.description, modifier, uiModel.imageModel, onBotClick)
}

/** An explore user row: name and profile text; a tap goes through [UserClickLambda]. */
@Composable
fun exploreUserItem(
    modifier: Modifier,
    exploreUsersData: ExploreUsersData,
    index: Int,
    lazyListState: LazyListState,
    itemVisibleMap: Map<Int, Boolean>,
    onRender: (Long) -> Unit,
    onImpression: (Long, Float) -> Unit,
    onUserClick: (Long) -> Unit,
    onExploreBotEvent: (ExploreEvent) -> Unit,
) {
    LaunchedEffect(exploreUsersData.uid) { onRender(exploreUsersData.uid) }
    exploreRow(exploreUsersData.displayName.orEmpty(), exploreUsersData.profileText.orEmpty(),
        modifier, onClick = UserClickLambda(onUserClick, exploreUsersData, onExploreBotEvent, index))
}

/** A user's card, in the compiled form BotCardContent calls: name, handle and follower count; a tap runs [onClick]. */
fun UserProfileItem(
    modifier: Modifier,
    displayName: String,
    handle: String,
    imageUrl: String,
    fallbackAvatarRes: Int,
    followerCount: Long?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    Column(modifier.clickable(onClick = onClick)) {
        Text(displayName, style = MaterialTheme.typography.titleMedium)
        Text(handle, style = MaterialTheme.typography.bodyMedium)
        if (followerCount != null) Text(pluralStringResource(R.plurals.followers, followerCount.toInt(), followerCount.toString()))
    }
}

/** The explore list's loading content. */
@Composable
fun exploreContent() = CircularProgressIndicator()

/** The explore list's error text. */
@Composable
fun exploreText(errorMessage: Int) = Text(stringResource(errorMessage))
