/*
 * Renders the chat list destination of a navigation graph. It reads optional botId and
 * previousChatId arguments from the back stack entry, builds two Compose state holders (a
 * back-navigation flag and the selected bot id), and fetches the chat history view model from the
 * current ViewModelStoreOwner. The view model's ui state is collected as Compose state, a
 * lifecycle-keyed disposable effect and a one-time launched effect are attached, and
 * ChatListScreen receives provider and handler objects that share those same state holders.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.chat.ChatHistoryViewModel as ChatListViewModel
import common.CacheUtils
import com.oblelia.ui.util.compose
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.oblelia.ui.util.composeValue
import components.ChatListScreen

internal class ChatListRoute(
    private val onChatListEvent: (Any) -> Unit,
    private val navController: NavHostController,
    private val onNavigate: (Any) -> Unit
) : (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composableScope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        val context: Context = composer.consume(LocalContext)
        // A missing or zero id means no id was passed.
        val selectedBotId: Long? =
            backStackEntry.arguments?.getLong("botId")?.takeIf { it != 0L }
        val previousChatId: Long? =
            backStackEntry.arguments?.getLong("previousChatId")?.takeIf { it != 0L }
        // Built from FALSE_DEFAULT, whose invoke returns a fresh mutableStateOf(false), so the
        // flag starts false; the same holder goes to launchPreviousChatObserver and
        // BackNavigationHandler, letting both see one value.
        val canNavigateBack: MutableState<Boolean> =
            com.google.android.gms.internal.measurement.f5_2.O(
                arrayOf<Any?>(),
                null,
                null,
                ConstantBooleanSupplier.FALSE_DEFAULT,
                composer,
                6
            ) as MutableState<Boolean>
        // The provider is cached with a key of whether selectedBotId changed, so a new
        // RouteBotIdStateProvider is built only when the argument differs from the last
        // composition: botId 5 then 5 reuses it, 5 then 7 rebuilds it.
        val chatListSelectedBotIdState: MutableState<Long?> =
            com.google.android.gms.internal.measurement.f5_2.O(
                arrayOf<Any?>(),
                null,
                null,
                composer.cache(composer.changed(selectedBotId)) { RouteBotIdStateProvider(selectedBotId) },
                composer,
                6
            ) as MutableState<Long?>

        val owner = composer.composeValue { LocalViewModelStoreOwner.current }
        // Without a store owner no view model can be scoped, so composition fails here with an
        // IllegalStateException.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        val factory = CacheUtils.createViewModelFactory(owner, composer)
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val chatViewModel = CacheUtils.getViewModel(
            ChatListViewModel::class.java,
            owner,
            factory,
            extras,
            composer
        ) as ChatListViewModel

        selectedBotId?.let { botId ->
            chatViewModel.selectChat(botId)
        }

        val chatHistoryUIState = composer.composeValue { chatViewModel.uiState.collectAsState() }

        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        // Keyed on lifecycleOwner: the effect is disposed and set up again only if a different
        // lifecycle owner is supplied.
        composer.compose { DisposableEffect(
            lifecycleOwner) {
            ChatHistoryDisposableEffect(lifecycleOwner, chatViewModel) }
        }

        // Keyed on Unit, so the observer starts once when this entry enters composition and is
        // cancelled when it leaves.
        composer.compose { LaunchedEffect(
            Unit) {
            launchPreviousChatObserver(
                chatViewModel,
                previousChatId,
                canNavigateBack
            ) }
        }

        // Reading the selected bot id here makes this route recompose when it changes; a null id
        // sends null in place of pelviVelState to ChatListScreen.
        val cache = chatListSelectedBotIdState.value
        composer.compose { ChatListScreen(
            ChatHistoryFlowProvider(
                chatListSelectedBotIdState,
                chatHistoryUIState
            ),
            if (cache != null) chatHistoryUIState.value.pelviVelState else null,
            ChatListEventHandler(
                chatViewModel,
                context,
                onChatListEvent,
                chatListSelectedBotIdState
            ),
            BackNavigationHandler(navController, onNavigate, canNavigateBack)
        ) }
    }
}
