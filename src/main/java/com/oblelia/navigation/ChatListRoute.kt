package com.oblelia.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.chat.ChatListViewModel
import common.CacheUtils
import composables.ChatListComposablesKt
import extras.DefaultCreationExtras
import owners.CurrentViewModelStoreOwner
import screens.Screens

/**
 * Chat list destination. It reads the route arguments, builds saved state and the view model, and
 * starts effects before drawing the screen.
 */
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
        // Same rule as botId: zero counts as not passed.
        val previousChatId: Long? =
            backStackEntry.arguments?.getLong("previousChatId")?.takeIf { it != 0L }
        // Starts false through FALSE_DEFAULT. Later changes come from LaunchPreviousChatObserver,
        // and BackNavigationHandler reads it.
        val canNavigateBack: MutableState<Boolean> =
            com.google.android.gms.internal.measurement.f5_2.O(
                arrayOf<Any?>(),
                null,
                null,
                ConstantBooleanSupplier.FALSE_DEFAULT,
                composer,
                6
            ) as MutableState<Boolean>
        val chatListSelectedBotIdState: MutableState<Long?> =
            com.google.android.gms.internal.measurement.f5_2.O(
                arrayOf<Any?>(),
                null,
                null,
                composer.cache(composer.changed(selectedBotId)) { RouteBotIdStateProvider(selectedBotId) },
                composer,
                6
            ) as MutableState<Long?>

        val owner = CurrentViewModelStoreOwner.current(composer)
        // The view model below cannot be created without an owner.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        val factory = CacheUtils.createViewModelFactory(owner, composer)
        val extras = if (owner is androidx.lifecycle.l_2) {
            owner.g()
        } else {
            DefaultCreationExtras.EMPTY
        }
        val chatViewModel = CacheUtils.getViewModel(
            ChatListViewModel::class.java,
            owner,
            factory,
            extras,
            composer
        ) as ChatListViewModel

        // This runs every time the body composes with a bot id, not just once per entry.
        selectedBotId?.let { botId ->
            chatViewModel.selectBot(botId)
        }

        val chatHistoryUIState = Screens.collectAsState(chatViewModel.uiState, composer)

        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        androidx.compose.runtime.x_2.b(
            lifecycleOwner,
            ChatHistoryDisposableEffect(lifecycleOwner, chatViewModel),
            composer
        )

        // The key is Unit, so it never changes across recompositions. The observer gets the
        // previous chat id and can update canNavigateBack.
        androidx.compose.runtime.x_2.e(
            Unit,
            LaunchPreviousChatObserver(
                chatViewModel,
                previousChatId,
                canNavigateBack,
                null
            ),
            composer
        )

        // The selected bot is shown only while the local id state is non-null. With a null id this
        // passes null even if the UI state holds a bot.
        val cache = chatListSelectedBotIdState.value
        ChatListComposablesKt.ChatListScreen(
            ChatHistoryFlowProvider(
                chatListSelectedBotIdState,
                chatHistoryUIState
            ),
            if (cache != null) chatHistoryUIState.value.selectedBot else null,
            ChatListEventHandler(
                chatViewModel,
                context,
                onChatListEvent,
                chatListSelectedBotIdState
            ),
            BackNavigationHandler(navController, onNavigate, canNavigateBack),
            composer,
            64,
            0
        )
    }
}
