/*
 * Renders the profile tab row with the created and followed bot counts as a lazy-list item,
 * turning each tab selection into a TabSelectedEvent.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import widgets.ProfileTabs

class ProfileTabsItem(
    private val uiState: ProfileUiState,
    private val onEvent: (ProfileEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The selection lambda is remembered per onEvent, so recomposition reuses it.
        ProfileTabs(
            profileTabs = uiState.profileTabs,
            selectedTab = uiState.selectedTab,
            createdBotCount = uiState.createdBotCount,
            followeeBotCount = uiState.followeeBotCount,
            onTabSelected = remember(onEvent) { { tab: ProfileTab -> onEvent(TabSelectedEvent(tab)) } },
        )
    }
}
