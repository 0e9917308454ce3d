/*
 * Captures every argument of one Drawer call so that the call can be replayed with the same values
 * when its composition scope restarts. invoke supplies the new Composer and forwards the rest
 * unchanged.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composer
import com.oblelia.viewmodel.drawer.DrawerEvent
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import navigation.Drawer

/**
 * Restarts [Drawer] with the captured arguments.
 */
internal class DrawerContentWrapper(
    private val drawerUiStateProvider: () -> DrawerUiState,
    private val onEvent: (DrawerEvent) -> Unit,
    private val onProfileClick: () -> Unit,
    private val onCreateBotClick: () -> Unit,
    private val onAllChatsClick: () -> Unit,
    private val onExploreBotsClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onCreatorsClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // Bit 0 of changed is set before updateChangedFlags, so Drawer treats its arguments as
        // forced to recompose instead of skipping. default is passed as is, so parameters left at
        // their defaults keep them.
        Drawer(
            drawerUiStateProvider = drawerUiStateProvider,
            onEvent = onEvent,
            onProfileClick = onProfileClick,
            onCreateBotClick = onCreateBotClick,
            onAllChatsClick = onAllChatsClick,
            onExploreBotsClick = onExploreBotsClick,
            onSettingsClick = onSettingsClick,
            onMoreClick = onMoreClick,
            onChatListEvent = onChatListEvent,
            onCreatorsClick = onCreatorsClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x00000001),
            default = default
        )
    }
}
