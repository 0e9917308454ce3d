/*
 * Builds the next home state from the viewer, the bots, the subscription and the explore state,
 * under the view model's monitor that SelectionSyncer also holds. It maps the bots that are not
 * deleted, refreshes pendingBots and picks a default bot. It then returns the error state, or a
 * copy of the loaded state, seeding a new one when no bot state exists yet.
 */
package com.oblelia.viewmodel.home

import cache.CacheUtils
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.ui.explore.ExploreLoadedState
import com.oblelia.ui.home.HomeErrorState
import com.oblelia.ui.home.HomeState
import com.oblelia.ui.home.LoadedHomeUiState
import subscription.Subscription

class ViewStateBuilder(private val viewModel: HomeViewModel) {
    suspend fun build(
        viewer: ChatItem,
        bots: List<ChatBotModel>,
        subscription: Subscription?,
        isPendingNavigation: Boolean,
        exploreState: ExploreLoadedState
    ): HomeState = synchronized(viewModel) {
        val visibleBots = bots.filter { !it.isDeleted }
        val mappedBots = visibleBots.map { CacheUtils.toPelviVelModel(it) }
        // pendingBots becomes the mapped bots followed by maxMentionedBots. SelectionSyncer later
        // compares these ids against bots.
        viewModel.pendingBots = mappedBots.plus(viewModel.maxMentionedBots)
        val currentState = viewModel.currentBotState()
        // Keep the current selection if it is still among the visible bots.
        val targetBot = if (currentState != null && currentState.keepSelectedBot) {
            mappedBots.firstOrNull { it.botId == currentState.selectedBot.botId }
        } else {
            null
        }
        val isTargetBotFound = targetBot != null
        // Fallback order is the kept selection, then the first visible bot, then the first result
        // of filterVisibleBots(viewer). Example: the keep flag is set but the selected id is not
        // among three visible bots, so the first of those three is chosen and keepSelectedBot
        // becomes false.
        val defaultBot = targetBot
            ?: mappedBots.firstOrNull()
            ?: viewModel.filterVisibleBots(viewer).firstOrNull()
        // Pending navigation is consumed before the null check, so it is consumed even when the
        // error state is returned.
        if (isPendingNavigation) {
            viewModel.consumePendingNavigation()
        }
        if (defaultBot == null) {
            return@synchronized HomeErrorState.instance
        }
        // With no bot state yet, a loaded state is seeded from the viewer, and a null points text
        // becomes an empty string. The viewer must be a ViewerStateModel or the cast throws.
        val existingState = viewModel.currentBotState() ?: run {
            val navigationPending = viewModel.navigationPending
            val announcement = (viewer as ViewerStateModel).announcementType
            val messagePointInfo = (viewer as ViewerStateModel).messagePointInfo
            LoadedHomeUiState(
                selectedBot = defaultBot,
                navigationPending = navigationPending,
                announcementType = announcement,
                messagePointInfo = Pair(messagePointInfo?.pointsInfo, messagePointInfo?.pointsText ?: ""),
                exploreState = exploreState
            )
        }
        val currentSubscription = viewModel.subscriptionRepository.subscriptionFlow.value
        // hasSubscription depends only on the argument being non-null, while subscriptionFlow
        // takes the repository's current value.
        val hasSubscriptionValue = subscription != null
        val updatedAvailableBots = viewModel.mergeBotsWithPending(existingState.availableBots, mappedBots, defaultBot)
        val canUsePaidSubscription = (viewer as ViewerStateModel).isEligibleForAndroidSubscriptions
        val shouldHideOriginalButton = !defaultBot.hasSuggestedReplies
        
        existingState.copy(
            subscriptionFlow = currentSubscription,
            selectedBot = defaultBot,
            keepSelectedBot = isTargetBotFound,
            hasSubscription = hasSubscriptionValue,
            isPendingNavigation = isPendingNavigation,
            availableBots = updatedAvailableBots,
            canUsePaidSubscription = canUsePaidSubscription,
            shouldHideOriginalButton = shouldHideOriginalButton,
            exploreState = exploreState
        )
    }
}
