/*
 * Lays out the navigation drawer as one full-height, vertically scrollable column of items
 * separated by SectionDivider. The subscribe and creators entries appear only when the current
 * state asks for them. The class is itself a composable lambda: the width and every click callback
 * are fixed at construction and read each time it is invoked. Drawer state is never stored.
 * Instead, drawerUiStateProvider is passed down to the chat list call and is also called directly
 * during composition to decide the optional entries.
 */
package com.oblelia.ui.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.ui.subscription.QuickActionsCard
import com.oblelia.ui.subscription.SectionDivider
import menu.AllChatsItem
import menu.ProfileItem
import navigation.DrawerFooter
import navigation.FlexibleSpacer
import navigation.MoreItem
import subscribe.SubscribeItem

/**
 * Composable lambda for Drawer content.
 */
internal class DrawerContentComposable(
    private val width: Float,
    private val onExploreBotsClick: () -> Unit,
    private val onCreateBotClick: () -> Unit,
    private val dirty: Int,
    private val drawerUiStateProvider: () -> DrawerUiState,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onAllChatsClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onEvent: (ThreadListEvent) -> Unit,
    private val onCreatorsClick: () -> Unit,
    private val dirty1: Int,
    private val onProfileClick: () -> Unit,
    private val onSettingsClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Compose skips the column itself when nothing it reads has changed.
        run {
            // The width is a plain number treated as dp. rememberScrollState keeps the scroll
            // offset across recompositions, so the drawer does not jump back to the top when the
            // state changes.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(Dp(width))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Quick actions card at top
                QuickActionsCard(onExploreBotsClick, onCreateBotClick)

                SectionDivider()

                // Chat list followed by its "All chats" entry
                w4_2.d(drawerUiStateProvider, onChatListEvent)
                AllChatsItem(onAllChatsClick)

                SectionDivider()

                MoreItem(onMoreClick)

                SectionDivider()

                // Reading the state once here gives both flags below the same snapshot. For
                // example, showSubscribe=true with showCreators=false yields the subscribe entry
                // and one divider, and no creators entry.
                val state = drawerUiStateProvider()
                if (state.showSubscribe) {
                    // This is keyed on onEvent, so the same SubscribeClickAction is reused across
                    // recompositions and is rebuilt only when a different onEvent arrives.
                    val onSubscribeClick = remember(onEvent) { SubscribeClickAction(onEvent) }
                    SubscribeItem(onSubscribeClick)
                    SectionDivider()
                }

                if (state.showCreators) {
                    f5_2.a(onCreatorsClick)
                    SectionDivider()
                }

                // Profile item
                ProfileItem(onProfileClick)

                SectionDivider()

                f5_2.k(onSettingsClick)

                SectionDivider()

                w4_2.n()

                SectionDivider()

                FlexibleSpacer()

                w4_2.m()
                w4_2.i()

                // Footer
                DrawerFooter()
            }
        }
    }
}
