/*
 * Composable lambda object that stores the navigation callbacks and a back stack entry provider,
 * then renders NavHostContent with them. The callbacks cover explore bots, chat, subscription,
 * settings, the Nux routes, chat history and the login redirect.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment

internal class NavHostSetup(
    private val onNavigateToExploreBots: (BotCategoryLogicalName?) -> Unit,
    private val onNavigateToChatPageWithSavedMessage: (Bot?, Attachment?) -> Unit,
    private val onNavigateToSubscriptionGraph: (SubscribeSource?, String?, Boolean) -> Unit,
    private val onNavigate: (Route) -> Unit,
    private val onNavigateToNux: () -> Unit,
    private val onNavigateToChatHistory: () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigateToNuxThenProfile: () -> Unit,
    private val onRedirectToLogin: (String?) -> Unit,
    private val navBackStackEntryProvider: () -> Any,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        // Eleven arguments go by position. Several share the type () -> Unit, so a reordering
        // still compiles but wires navigation to the wrong destination.
        NavHostContent(onNavigateToExploreBots, onNavigateToChatPageWithSavedMessage, onNavigateToSubscriptionGraph, onNavigate, onNavigateToNux, onNavigateToChatHistory, onChatListEvent, onNavigateToSettings, onNavigateToNuxThenProfile, onRedirectToLogin, navBackStackEntryProvider)
    }
}
