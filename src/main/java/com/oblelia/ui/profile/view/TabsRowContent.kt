/*
 * Draws one Material Tab for each ProfileTab in the stored list. The title is a plural string
 * chosen by the tab's count, and clicks go through a TabClickLambda.
 */
package com.oblelia.ui.profile.view

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import com.oblelia.R
import com.oblelia.ui.profile.ProfileTab
import app.theme.ThemeSchemes
import app.theme.accent
import app.theme.currentScheme
import app.theme.textPrimary

internal class TabsRowContent : @Composable () -> Unit {

    private val tabs: List<ProfileTab>
    private val createdBotCounts: Long
    private val followedBotCounts: Long
    private val selectedTab: ProfileTab
    private val onTabClick: (ProfileTab) -> Unit

    constructor(
        tabs: List<ProfileTab>,
        createdBotCounts: Long,
        followedBotCounts: Long,
        selectedTab: ProfileTab,
        onTabClick: (ProfileTab) -> Unit
    ) {
        this.tabs = tabs
        this.createdBotCounts = createdBotCounts
        this.followedBotCounts = followedBotCounts
        this.selectedTab = selectedTab
        this.onTabClick = onTabClick
    }

    @Composable
    override fun invoke() {
        // Tabs appear in the order of the list. A tab repeated in the list is drawn twice.
        tabs.forEach { tab ->
            val title = when (tab) {
                // Each count is used twice: once to choose the plural form and once as the format
                // argument. With a count of 1, the singular form is filled with "1". toInt keeps
                // only the low 32 bits, so counts above Int.MAX_VALUE wrap.
                ProfileTab.BOT -> pluralStringResource(
                    R.plurals.label_profile_bot_count,
                    createdBotCounts.toInt(),
                    createdBotCounts.toInt(),
                )

                // The when is used as a value, so it must cover every ProfileTab entry. Adding a
                // new entry requires a branch here.
                ProfileTab.FOLLOWED_BOT -> pluralStringResource(
                    R.plurals.label_profile_followed_bot_count,
                    followedBotCounts.toInt(),
                    followedBotCounts.toInt(),
                )
            }
            // A tab is marked selected only when it equals selectedTab.
            Tab(
                selected = tab == selectedTab,
                onClick = remember(onTabClick, tab) { TabClickLambda(onTabClick, tab) },
                text = { TitleTextLambda(title)() },
                selectedContentColor = currentScheme().accent,
                unselectedContentColor = currentScheme().textPrimary,
            )
        }
    }
}
