/*
 * Draws the tab header from the stored tab list, selection, created and followed bot counts, and
 * click handler.
 */
package com.oblelia.ui.profile.view

import androidx.compose.runtime.Composable
import com.oblelia.ui.profile.ProfileTab
import widgets.ProfileTabs as TabsHeader

internal class TabsHeaderContent : @Composable () -> Unit {
    private val tabs: List<ProfileTab>
    private val selectedTab: ProfileTab
    private val createdBotCounts: Long
    private val followedBotCounts: Long
    private val onTabClick: (ProfileTab) -> Unit

    constructor(
        tabs: List<ProfileTab>,
        selectedTab: ProfileTab,
        createdBotCounts: Long,
        followedBotCounts: Long,
        onTabClick: (ProfileTab) -> Unit
    ) {
        this.tabs = tabs
        this.selectedTab = selectedTab
        this.createdBotCounts = createdBotCounts
        this.followedBotCounts = followedBotCounts
        this.onTabClick = onTabClick
    }

    @Composable
    override fun invoke() {
        // The arguments are positional, and both counts are Long, so swapping them would compile
        // but show each count on the wrong tab.
        TabsHeader(tabs, selectedTab, createdBotCounts, followedBotCounts, onTabClick)
    }

}
