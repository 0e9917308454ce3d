/*
 * Captures every argument of one DrawerContent call, including the drawer width, so that the call
 * can be replayed with the same values when its composition scope restarts under the Composer
 * given to invoke.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composer
import com.oblelia.viewmodel.drawer.DrawerEvent
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import navigation.DrawerContent

/**
 * Restarts [DrawerContent] with the captured arguments.
 */
internal class DrawerUpdateLambda(
    private val drawerUiStateProvider: () -> DrawerUiState,
    private val width: Float,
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
    private val changed1: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        val localComposer: Composer = composer

        // Only the first changed word gets bit 0, the force flag, ORed in before
        // updateChangedFlags. changed1 holds the flags for later parameters and only goes through
        // updateChangedFlags, so changed=0 becomes forced while changed1=0 stays 0.
        DrawerContent(
            drawerUiStateProvider = drawerUiStateProvider,
            width = width,
            onEvent = onEvent,
            onProfileClick = onProfileClick,
            onCreateBotClick = onCreateBotClick,
            onAllChatsClick = onAllChatsClick,
            onExploreBotsClick = onExploreBotsClick,
            onSettingsClick = onSettingsClick,
            onMoreClick = onMoreClick,
            onChatListEvent = onChatListEvent,
            onCreatorsClick = onCreatorsClick,
            composer = localComposer,
            changed = updateChangedFlags(changed or 0x00000001),
            changed1 = updateChangedFlags(changed1),
            default = default
        )
    }
}
