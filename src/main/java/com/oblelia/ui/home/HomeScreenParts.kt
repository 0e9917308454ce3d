package com.oblelia.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalFocusManager
import com.oblelia.gating.rememberGating
import androidx.paging.compose.LazyPagingItems
import app.graphql.schema.PageType
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.R
import com.oblelia.data.repository.ExploreBotsCategory
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.ui.explore.ExploreSuccessState
import com.oblelia.ui.home.appbar.AppBarContent
import com.oblelia.ui.home.appbar.AppBarContentWrapper
import com.oblelia.ui.patterns.LocalPageType
import com.oblelia.ui.util.compose
import composables.exploreRow
import theme.Dimens

// What the first-commit home screen (HomeScreenKt, HomeTopBar, HomeExploreContent) calls under
// names no other file holds.

/** The explore section's bots shown while it is not expanded. */
private const val COLLAPSED_EXPLORE_BOTS = 5

/**
 * The home list: the explore section once its categories have loaded, the current category's name
 * over its bots (the first few until the section is expanded). A bot's tap goes through the home
 * explore click handler (its log, then the bot's name to the explore view model, which opens its
 * chat).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.homeListItems(
    isExploreExpandedProvider: () -> Boolean,
    exploreStateProvider: () -> Any?,
    exploreBots: LazyPagingItems<Any>,
    onExploreBotsEvent: (ExploreBotsEvents) -> Unit,
    onHomeEvent: (HomeEvents) -> Unit,
    onChatListEvent: (ChatListEvents) -> Unit,
    isUserScrolling: Boolean,
) {
    val state = exploreStateProvider() as? ExploreSuccessState ?: return
    val category = state.currentCategory
    item {
        val title = (state.categoryToTranslatedCategoryMap[category] as? ExploreBotsCategory)?.translatedCategoryName ?: category
        Text(title, Modifier.padding(horizontal = Dimens.screenPadding), style = MaterialTheme.typography.titleMedium)
    }
    val shown = if (isExploreExpandedProvider()) exploreBots.itemCount else minOf(exploreBots.itemCount, COLLAPSED_EXPLORE_BOTS)
    items(shown) { index ->
        val bot = exploreBots[index] as? ExploreBotsUiModel ?: return@items
        val logSenderViewModel: LogSenderViewModel = hiltViewModel()
        val pageType = LocalPageType.current ?: PageType.landing_page
        val onClick = ExploreBotClickHandler(logSenderViewModel, bot, index, pageType, category, onExploreBotsEvent)
        exploreRow(bot.displayName, bot.description, Modifier.padding(horizontal = Dimens.screenPadding), bot.imageModel, onClick)
    }
}

/** A notice drawn over the top of the home list while the state holds one. */
@Composable
fun HomeBanner(bannerProvider: () -> String?) {
    val banner = bannerProvider() ?: return
    Text(
        banner,
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(Dimens.screenPadding),
    )
}

/** The home snackbar: shows the state's message once, then reports it shown. */
@Composable
fun f5_2.Companion.d(messageProvider: () -> String?, onShown: (String) -> Unit) {
    val hostState = remember { SnackbarHostState() }
    val message = messageProvider()
    LaunchedEffect(message) {
        if (message != null) {
            hostState.showSnackbar(message)
            onShown(message)
        }
    }
    SnackbarHost(hostState)
}

/**
 * The home top bar over this loaded state, as HomeScreenContent2 calls it on the helper bag (the
 * page scaffold's top slot): its colour, gates and focus taken where it stands.
 */
fun w4_2.Companion.j(uiState: Loaded, onEvent: (HomeEvent2) -> Unit, composer: Composer, changed: Int) =
    composer.compose {
        HomeTopBar(MaterialTheme.colorScheme.surface, rememberGating(), uiState, { onEvent(it as HomeEvent2) }, LocalFocusManager.current)
    }

/** The home top bar's title: the home app bar's icon. */
@Composable
fun HomeTitle() = AppBarContent()

/** The home top bar's menu button (appbar's AppBarContentWrapper). */
@Composable
fun HomeNavigationIcon(focusManager: FocusManager, onEvent: (HomeEvent) -> Unit) = AppBarContentWrapper(focusManager, onEvent)

/** The points warning under the home top bar: its text, a link to the settings and a dismiss. */
@Composable
fun OutOfPointsWarning(visible: Boolean, message: String, onDismiss: () -> Unit, onSettingsClick: () -> Unit) {
    if (!visible) return
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(horizontal = Dimens.screenPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, Modifier.weight(1f))
        TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.compute_points_banner_link)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.compute_points_banner_dismiss)) }
    }
}

/** The points warning was dismissed: the announcement goes. */
object OutOfPointsWarningDismissed : HomeEvent2

/** The points warning's link: the settings open. */
object OutOfPointsSettingsClicked : HomeEvent2

/** HomeExploreContent's name for the reader of the home state. */
internal typealias SearchSuccessState = HomeUiStateReader

/** HomeUiStateOrDefaultProvider's name for HomeScreenKt's default loaded state. */
val defaultHomeUiState: LoadedHomeUiState get() = defaultLoadedHomeUiState
