/*
 * Builds the home screen in Compose from a lazily read HomeUiState and turns user actions into
 * HomeEvents, ExploreBotsEvents and ChatListEvents sent through the given callbacks. HomeScreen
 * picks loading, error or loaded content from the state's class alone. In the loaded case it wraps
 * each field of LoadedHomeUiState in a small lambda and hands these down through HomeContent to
 * ChatListSection and HomeChatInput, so each field is read only where its provider is called. The
 * LocalPerformanceTracker is marked started while the loading state shows, and marked finished
 * once HomeContent enters composition.
 */
package com.oblelia.ui.home

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.collectAsLazyPagingItems
import app.pelvivel.PelviVelModel
import chat.BotSelectorBar
import chat.ChatInputBar
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.data.model.performance.LocalPerformanceTracker
import com.oblelia.data.model.performance.markLoadingFinished
import com.oblelia.data.model.performance.markLoadingStarted
import com.oblelia.ui.explore.ExploreSuccessState
import com.oblelia.ui.subscription.SubscriptionHost
import common.ErrorScreen
import common.OverlayHost
import kotlinx.coroutines.flow.emptyFlow
import loading.LoadingScreen
import testtags.TestTags
import theme.Dimens

/**
 * Default loaded state whose selected bot carries a MessagePointLimitModel built only from nulls,
 * a zero and false, with no live data behind it.
 */
val defaultLoadedHomeUiState = LoadedHomeUiState(
    selectedBot = PelviVelModel(
        messagePointLimitModel = MessagePointLimitModel(null, 0, null, null, null, false, null),
    ),
)

/**
 * Home screen — the main entry point for the app.
 *
 * Renders based on the kind of [HomeUiState]:
 * - [HomeLoadingState] -> loading screen
 * - [HomeErrorState] -> error screen
 * - [LoadedHomeUiState] -> [HomeContent]
 */
@Composable
fun HomeScreen(
    homeUiStateProvider: () -> HomeUiState,
    onHomeEvent: (HomeEvents) -> Unit,
    onExploreBotsEvent: (ExploreBotsEvents) -> Unit,
    onChatListEvent: (ChatListEvents) -> Unit,
) {
    // Reads the state on each call and keeps only its Kotlin class, so new input text inside a
    // LoadedHomeUiState yields the same class and stateClass below stays equal.
    val stateClassProvider = { homeUiStateProvider()::class }
    // Only the kind of state decides what is shown, so recompose when the class changes.
    val stateClass by remember { derivedStateOf(structuralEqualityPolicy()) { stateClassProvider() } }
    // Read here because a CompositionLocal can only be read inside a composable, and the loading
    // branch needs it.
    val performanceTracker = LocalPerformanceTracker.current
    // Branches compare the KClass for exact equality, so a subclass of one of these states would
    // reach else and render nothing.
    when (stateClass) {
        HomeLoadingState::class -> {
            // Called during composition, so it runs whenever this branch recomposes; the matching
            // markLoadingFinished lives in HomeContent.
            performanceTracker.markLoadingStarted()
            LoadingScreen(messageRes = 2131820908)
        }
        HomeErrorState::class -> ErrorScreen()
        LoadedHomeUiState::class -> {
            // The cast runs each time the provider is called, and every provider below goes
            // through it, so each field read fetches the current state object instead of one
            // captured at composition.
            val loadedStateProvider = { homeUiStateProvider() as LoadedHomeUiState }
            val inputTextProvider = { loadedStateProvider().inputText }
            val selectedBotProvider = { loadedStateProvider().selectedBot }
            // Remembered without keys, so the same lambda instance survives recompositions and
            // keeps the onHomeEvent captured on first composition.
            val onNewChatClick = remember { { onHomeEvent(HomeEvents.NewChatClicked) } }
            val onInputTextChange = remember { { text: String -> onHomeEvent(HomeEvents.InputTextChanged(text)) } }
            val onSendMessage = remember { { webSearch: Boolean -> onHomeEvent(HomeEvents.SendMessage(webSearch)) } }
            val isSendingProvider = { loadedStateProvider().isSending }
            val canSendProvider = { loadedStateProvider().canSend }
            val onAttachClick = remember { { onHomeEvent(HomeEvents.AttachClicked) } }
            val isUploadingProvider = { loadedStateProvider().isUploading }
            val messageLimitProvider = { loadedStateProvider().messageLimitModel }
            val placeholderProvider = { loadedStateProvider().placeholder }
            val isExploreExpandedProvider = { loadedStateProvider().isExploreExpanded }
            val snackbarMessageProvider = { loadedStateProvider().snackbarMessage }
            val quotedMessageProvider = { loadedStateProvider().quotedMessage }
            val bannerProvider = { loadedStateProvider().banner }
            val isInputEnabledProvider = { loadedStateProvider().isInputEnabled }
            val exploreStateProvider = { loadedStateProvider().exploreState }
            // Arguments are positional, so their order must match HomeContent's parameter list
            // exactly; exploreStateProvider sits between onHomeEvent and onExploreBotsEvent there
            // too.
            HomeContent(
                inputTextProvider,
                selectedBotProvider,
                onNewChatClick,
                onInputTextChange,
                onHomeEvent,
                exploreStateProvider,
                onExploreBotsEvent,
                onChatListEvent,
                onSendMessage,
                isSendingProvider,
                canSendProvider,
                onAttachClick,
                isUploadingProvider,
                messageLimitProvider,
                placeholderProvider,
                isExploreExpandedProvider,
                snackbarMessageProvider,
                quotedMessageProvider,
                bannerProvider,
                isInputEnabledProvider,
            )
        }
        else -> Unit
    }
}

/**
 * Lays out the loaded screen: the list area takes all height left after the input bar, which keeps
 * its own measured size at the bottom. LaunchedEffect(Unit) runs once when this composable enters
 * composition and not on later recompositions, so loading is marked finished a single time per
 * entry. SubscriptionHost is emitted before the column in the same parent.
 */
@Composable
fun HomeContent(
    inputTextProvider: () -> String,
    selectedBotProvider: () -> PelviVelModel,
    onNewChatClick: () -> Unit,
    onInputTextChange: (String) -> Unit,
    onHomeEvent: (HomeEvents) -> Unit,
    exploreStateProvider: () -> Any?,
    onExploreBotsEvent: (ExploreBotsEvents) -> Unit,
    onChatListEvent: (ChatListEvents) -> Unit,
    onSendMessage: (Boolean) -> Unit,
    isSendingProvider: () -> Boolean,
    canSendProvider: () -> Boolean,
    onAttachClick: () -> Unit,
    isUploadingProvider: () -> Boolean,
    messageLimitProvider: () -> MessagePointLimitModel,
    placeholderProvider: () -> String,
    isExploreExpandedProvider: () -> Boolean,
    snackbarMessageProvider: () -> String?,
    quotedMessageProvider: () -> String?,
    bannerProvider: () -> String?,
    isInputEnabledProvider: () -> Boolean,
) {
    val performanceTracker = LocalPerformanceTracker.current
    LaunchedEffect(Unit) {
        performanceTracker.markLoadingFinished()
    }
    SubscriptionHost()
    Column(modifier = Modifier.fillMaxSize()) {
        // Chat list (takes remaining space)
        Box(modifier = Modifier.weight(1f)) {
            ChatListSection(
                selectedBotProvider,
                onNewChatClick,
                onHomeEvent,
                exploreStateProvider,
                onExploreBotsEvent,
                onChatListEvent,
                messageLimitProvider,
                isExploreExpandedProvider,
                bannerProvider,
            )
            // Given the snackbar message provider and a callback that sends SnackbarShown with the
            // message it receives; it sits in the same Box as the chat list, so it shares that
            // area.
            f5_2.d(snackbarMessageProvider) { message: String -> onHomeEvent(HomeEvents.SnackbarShown(message)) }
        }

        // Bottom chat input
        HomeChatInput(
            inputTextProvider,
            selectedBotProvider,
            onInputTextChange,
            onHomeEvent,
            onSendMessage,
            isSendingProvider,
            canSendProvider,
            onAttachClick,
            isUploadingProvider,
            placeholderProvider,
            quotedMessageProvider,
            isInputEnabledProvider,
        )
    }
}

/**
 * Shows the scrollable home list with a banner overlay above the bot selector bar. Scroll activity
 * flows from listState through a snapshotFlow into isUserScrolling, whose value is passed to
 * homeListItems. Explore bots are paged in only when the explore state is an ExploreSuccessState.
 */
@Composable
fun ChatListSection(
    selectedBotProvider: () -> PelviVelModel,
    onNewChatClick: () -> Unit,
    onHomeEvent: (HomeEvents) -> Unit,
    exploreStateProvider: () -> Any?,
    onExploreBotsEvent: (ExploreBotsEvents) -> Unit,
    onChatListEvent: (ChatListEvents) -> Unit,
    messageLimitProvider: () -> MessagePointLimitModel,
    isExploreExpandedProvider: () -> Boolean,
    bannerProvider: () -> String?,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // Kept as Compose state so a change recomposes the LazyColumn content, where its current value
    // is handed to homeListItems.
    val isUserScrolling = remember { mutableStateOf(false) }
    // Hide the keyboard while the list is being scrolled.
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when isScrollInProgress changes value, so true arrives once as a
        // scroll starts and false once as it ends; a null keyboard controller just skips the hide.
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            isUserScrolling.value = scrolling
            if (scrolling) {
                keyboardController?.hide()
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Any other explore state, null included, falls back to an empty flow, so
            // collectAsLazyPagingItems always gets a flow and the list receives zero Explore
            // items.
            val exploreBots = ((exploreStateProvider() as? ExploreSuccessState)?.bots ?: emptyFlow())
                .collectAsLazyPagingItems()
            // The test tag is TestTags.chatList's string form, letting UI tests locate the list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().testTag(TestTags.chatList.toString()),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
            ) {
                homeListItems(
                    isExploreExpandedProvider,
                    exploreStateProvider,
                    exploreBots,
                    onExploreBotsEvent,
                    onHomeEvent,
                    onChatListEvent,
                    isUserScrolling.value,
                )
            }
            // Drawn after the LazyColumn inside the same Box, so the banner is layered over the
            // list instead of pushing it down.
            OverlayHost {
                HomeBanner(bannerProvider)
            }
        }
        // The trailing lambda is the selection callback, sending BotSelected with the chosen bot.
        BotSelectorBar(
            Modifier.fillMaxWidth(),
            selectedBotProvider,
            onNewChatClick,
            messageLimitProvider,
        ) { bot: PelviVelModel -> onHomeEvent(HomeEvents.BotSelected(bot)) }
    }
}

/**
 * Pads the input bar by Dimens.screenPadding on start, end and bottom and adapts ChatInputBar's
 * callbacks into HomeEvents. The web-search flag is owned here: toggling stores it and reports
 * WebSearchToggled, and send passes its current value to onSendMessage, so sending right after
 * enabling web search sends true.
 */
@Composable
fun HomeChatInput(
    inputTextProvider: () -> String,
    selectedBotProvider: () -> PelviVelModel,
    onInputTextChange: (String) -> Unit,
    onHomeEvent: (HomeEvents) -> Unit,
    onSendMessage: (Boolean) -> Unit,
    isSendingProvider: () -> Boolean,
    canSendProvider: () -> Boolean,
    onAttachClick: () -> Unit,
    isUploadingProvider: () -> Boolean,
    placeholderProvider: () -> String,
    quotedMessageProvider: () -> String?,
    isInputEnabledProvider: () -> Boolean,
) {
    Box(
        modifier = Modifier.padding(
            start = Dimens.screenPadding,
            end = Dimens.screenPadding,
            bottom = Dimens.screenPadding,
        )
    ) {
        val isWebSearchEnabled = remember { mutableStateOf(false) }
        // Called during composition, so ChatInputBar receives a plain Boolean here rather than a
        // provider.
        val isInputEnabled = isInputEnabledProvider()
        // Reads the flag when the click happens, not when the lambda is built, so the latest
        // toggle is used.
        val onSendClick = { onSendMessage(isWebSearchEnabled.value) }
        val onStopClick = { onHomeEvent(HomeEvents.StopGenerating) }
        val onAttachmentAdded = { uri: Uri -> onHomeEvent(HomeEvents.AttachmentAdded(uri)) }
        val onAttachmentRemoved = { uri: Uri -> onHomeEvent(HomeEvents.AttachmentRemoved(uri)) }
        // Thin wrappers that defer to the incoming providers at call time.
        val botProvider = { selectedBotProvider() }
        val onBotPickerClick = { onHomeEvent(HomeEvents.OpenBotPicker) }
        val quotedProvider = { quotedMessageProvider() }
        // The source string is forwarded unchanged; only enabled is also kept locally for later
        // sends.
        val onWebSearchToggle = { enabled: Boolean, source: String ->
            isWebSearchEnabled.value = enabled
            onHomeEvent(HomeEvents.WebSearchToggled(enabled, source))
        }
        val onSuggestionClick = { suggestion: String -> onHomeEvent(HomeEvents.SuggestionClicked(suggestion)) }
        ChatInputBar(
            inputTextProvider,
            isSendingProvider,
            canSendProvider,
            isInputEnabled,
            onInputTextChange,
            onSendClick,
            onAttachClick,
            isUploadingProvider,
            placeholderProvider,
            onStopClick,
            onAttachmentAdded,
            onAttachmentRemoved,
            botProvider,
            onBotPickerClick,
            quotedProvider,
            onWebSearchToggle,
            onSuggestionClick,
        ) {}
    }
}
