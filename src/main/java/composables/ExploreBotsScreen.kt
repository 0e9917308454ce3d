/*
 * Draws the explore screen from the view model's state: a search field on top, then the loaded
 * category view, the search results under bot/user type chips, an error text that refreshes on a
 * tap, or a spinner. Child composables send events untyped through one send lambda, which casts
 * them to ExploreEvent and passes them to the view model's event lambda. The bot and user lists
 * collect paged flows into lazy paging items and draw one row per index. The functions that take a
 * composer and change flags last wrap their bodies in compose, the form their callers invoke.
 * Providers return Any?, so the unchecked casts are suppressed for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import app.bot.BotAvatarImage
import com.oblelia.ui.components.BotImageModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.graphql.schema.ExploreSearchType
import app.theme.AppDimens
import com.oblelia.data.repository.ExploreBotsCategory
import com.oblelia.data.repository.ExploreUsersData
import com.oblelia.ui.explore.BotEntryClickedEvent
import com.oblelia.ui.explore.BotListItemsLambda
import com.oblelia.ui.explore.BotSearchBarContent
import com.oblelia.ui.explore.BotsSearchUiState
import com.oblelia.ui.explore.CategoryChipsComposable
import com.oblelia.ui.explore.ExploreBackEvent
import com.oblelia.ui.explore.ExploreBotsContent
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.ui.explore.ExploreErrorState
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.ui.explore.ExploreEventCollector
import com.oblelia.ui.explore.ExploreEventLambda
import com.oblelia.ui.explore.ExploreRefreshAction
import com.oblelia.ui.explore.ExploreSuccessState
import com.oblelia.ui.explore.OnInputChangedEvent
import com.oblelia.ui.explore.OpenSearchEvent
import com.oblelia.ui.explore.ScreenEvent
import com.oblelia.ui.explore.SearchState
import com.oblelia.ui.explore.UserSelectedLambda
import com.oblelia.ui.explore.UserListContent
import com.oblelia.ui.explore.UsersLazyColumnBuilder
import com.oblelia.ui.explore.UsersSearchState
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import components.FilterChipRow
import kotlinx.coroutines.flow.Flow
import pagingui.PagingComponents

/**
 * The explore screen (ExploreBotsScreenComposable): the search bar over the loaded categories with the
 * chosen category's bots (ExploreBotsContent) or, while search is open, the type chips and the bots or
 * users found. The view model's effects go to goToBot and onNavigate (ExploreEventCollector); back
 * closes search first.
 */
@Composable
fun ExploreBotsScreen(exploreViewModel: ExploreViewModel?, goToBot: (String) -> Unit, onNavigate: (ScreenEvent) -> Unit) {
    // A view model passed in is used as is; only when it is null is one obtained from Hilt.
    val viewModel = exploreViewModel ?: hiltViewModel()
    // Each new uiState value recomposes the when below.
    val state by viewModel.uiState.collectAsState()
    // Keyed on viewModel, so the event lambda is rebuilt only when the view model instance
    // changes.
    val onEvent = remember(viewModel) { ExploreEventLambda(viewModel) }
    // Children pass events as Any?; anything that is not a non-null ExploreEvent fails at runtime
    // here.
    val send: (Any?) -> Unit = remember(onEvent) { { onEvent(it as ExploreEvent) } }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The collection starts once per view model, restarts only if viewModel changes and is
    // cancelled when the screen leaves composition; the collector gets both navigation callbacks
    // plus the keyboard controller and focus manager.
    LaunchedEffect(viewModel) { ExploreEventCollector(viewModel, onNavigate, goToBot, keyboardController, focusManager).collect() }
    // The handler is always enabled, so system back is always consumed here and becomes
    // ExploreBackEvent.
    BackHandler { onEvent(ExploreBackEvent) }
    Column(Modifier.fillMaxSize().padding(AppDimens.contentPadding)) {
        // The query shows only in a SearchState; every other state shows an empty field. The
        // returned composable is invoked right away with the current composer.
        BotSearchBarContent(Modifier.fillMaxWidth().testTag("exploreSearch"), { (state as? SearchState)?.searchQuery ?: "" }, send, 0, 0)(currentComposer, 0)
        // Binding state to s gives a stable val to smart cast, which the delegated state property
        // does not allow.
        when (val s = state) {
            is ExploreSuccessState ->
                ExploreBotsContent({ s.bots }, { s.categories }, { s.currentCategory }, { s.categoryToTranslatedCategoryMap }, send, 0)(currentComposer, 0)
            is SearchState -> {
                // The chips hold the raw values of the bot and user types, and the selected chip
                // is the current type's raw value.
                FilterChipRow(Modifier, 1, listOf(ExploreSearchType.bot.rawValue, ExploreSearchType.user.rawValue), s.type.rawValue) {
                    // The chip hands back a raw string, which is mapped back to the enum before
                    // the type-change event is sent.
                    UserSelectedLambda(onEvent)(ExploreSearchType.safeValueOf(it))
                }
                // These are two separate checks, not an else; a search state that is neither kind
                // shows only the chips.
                if (s is BotsSearchUiState) exploreBotItems(s.bots) { onEvent(BotEntryClickedEvent(it)) }
                if (s is UsersSearchState) {
                    // Every callback except send is a no-op, so user taps reach the view model
                    // only as events through send.
                    UserListContent(s.users as Flow<Any?>, { _, _ -> }, { _, _ -> }, {}, send, { _, _ -> }, { _, _ -> }, { _, _, _, _ -> }, 0, 0)(currentComposer, 0)
                }
            }
            is ExploreErrorState -> Text(s.message, Modifier.clickable(onClick = ExploreRefreshAction(viewModel)))
            else -> CircularProgressIndicator()
        }
    }
}

/** The loaded categories, in the form ExploreBotsContent calls: the category chips over the chosen category's bots. */
fun ExploreBotList(
    botListProvider: () -> Any?,
    categoriesProvider: () -> Any?,
    selectedCategoryProvider: () -> Any?,
    categoryToTranslatedCategoryMapProvider: () -> Any?,
    onExploreBotEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose {
    // The provider results are cast to the concrete types the chips need: the category list, the
    // translation map and the selected category.
    CategoryChipsComposable(Modifier.padding(vertical = 8.dp), categoriesProvider() as List<String>,
        categoryToTranslatedCategoryMapProvider() as Map<String, ExploreBotsCategory>, selectedCategoryProvider() as String, onExploreBotEvent)
    // A bot tap is wrapped in BotEntryClickedEvent and goes out through the same callback as the
    // chip events.
    exploreBotItems(botListProvider() as Flow<PagingData<Any>>) { onExploreBotEvent(BotEntryClickedEvent(it)) }
}

/** The search field, in the form BotSearchBarContent calls: focusing it opens search, typing sends the input. */
fun SearchBar(modifier: Modifier, inputProvider: () -> String, onEvent: (Any?) -> Unit, composer: Composer, changed: Int, default: Int) = composer.compose {
    // Each keystroke sends OnInputChangedEvent, and the text shown comes from inputProvider, so
    // the field shows only what the state returns; every gain of focus sends OpenSearchEvent, and
    // loss of focus is ignored.
    OutlinedTextField(inputProvider(), { onEvent(OnInputChangedEvent(it)) }, modifier.onFocusChanged { if (it.isFocused) onEvent(OpenSearchEvent) },
        singleLine = true, leadingIcon = { Icon(Icons.Filled.Search, null) })
}

/**
 * The users found, in the form UserListContent calls: the first-commit UsersLazyColumnBuilder's rows
 * (ExploreComposables.UserItem: name, handle; a tap goes to onUserClick and, as UserEntryClickedEvent,
 * to onExploreBotEvent) and paging footer. The placeholders and the scroll callback are taken and not used.
 */
fun UserList(
    users: Flow<Any?>,
    emptyPlaceholder: (Any?, Any?) -> Unit,
    notLoadingOrErrorFooter: (Any?, Any?) -> Unit,
    onScrollStarted: () -> Unit,
    onExploreBotEvent: (Any?) -> Unit,
    onUserClick: (Any?, Any?) -> Unit,
    onUserRender: (Any?, Any?) -> Unit,
    onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    // The paged flow is collected into lazy items that recompose as pages load.
    val items = (users as Flow<PagingData<ExploreUsersData>>).collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // Remembered, so the visibility marks survive recomposition; the row builder shares this map
    // with the list state.
    val itemVisibleMap = remember { mutableMapOf<Int, Boolean>() }
    // The untyped callbacks are cast to the typed shapes the row builder takes.
    LazyColumn(Modifier.fillMaxSize(), listState, content = UsersLazyColumnBuilder(items, listState, itemVisibleMap,
        onUserRender as (Long, Int) -> Unit, 0, onUserImpression, onUserClick as (Long, Int) -> Unit, onExploreBotEvent,
        notLoadingOrErrorFooter as (Composer, Int) -> Unit))
}

/**
 * A paged list of bots, a row a bot through the first-commit BotListItemsLambda (composables.botListItem
 * and a divider); a tap hands the bot's name to [onClick].
 */
@Composable
internal fun exploreBotItems(bots: Flow<PagingData<Any>>, onClick: (String) -> Unit) {
    // The cast lets the rows read ExploreBotsUiModel fields.
    val items = (bots as Flow<PagingData<ExploreBotsUiModel>>).collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val itemVisibleMap = remember { mutableMapOf<Int?, Boolean?>() }
    // The loading-or-error flag is read once per composition from the items' current load state.
    // The render and impression callbacks do nothing, and the click callback keeps only the bot's
    // name.
    val row = BotListItemsLambda(items, listState, itemVisibleMap, PagingComponents.isLoadingOrError(items), AppDimens.itemSpacing,
        { _, _ -> }, { _, _, _, _ -> }, { name, _, _ -> onClick(name) })
    LazyColumn(Modifier.fillMaxSize(), listState) {
        // One row per loaded item count; each call gets the item scope and the index.
        items(items.itemCount) { index -> row(this, index) }
    }
}

/** A row of the explore lists: the bot's picture ([image], when given), its name and its text. */
@Composable
internal fun exploreRow(title: String, text: String, modifier: Modifier = Modifier, image: BotImageModel? = null, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area is tappable too.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The avatar is drawn at 40 only when an image model is given; otherwise the text starts
        // at the row's edge.
        if (image != null) BotAvatarImage(image, title, 0, Modifier.padding(end = 12.dp), 40f, currentComposer, 0, 0)
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // The text is capped at two lines.
            Text(text, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
        }
    }
}
