/*
 * Builds the home destination's content inside a navigation graph. On each composition it
 * remembers ten navigation and event callbacks plus a back-stack-entry provider, then casts them
 * back to their function types and hands them to HomeScreenContent through compose. The callbacks
 * are remembered once in positional slots, while the provider is rebuilt whenever the back stack
 * entry changes. After the first composition, the remembered values, not the current constructor
 * fields, are what reach HomeScreenContent.
 */
package com.oblelia.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.util.compose

/**
 * Holds the callbacks supplied when the destination is set up. Each field is read only on the
 * composition that first fills its slot.
 */
internal class HomeNavGraphContent(
    private val onNavigateToExploreBots: Function1<String, Unit>,
    private val onNavigateToChatPageWithSavedMessage: Function2<String, Int, Unit>,
    private val onNavigateToSubscriptionGraph: Function3<Long?, String?, Boolean, Unit>,
    private val onNavigate: Function1<NavigationDestination, Unit>,
    private val onNavigateToNux: Function0<Unit>,
    private val onNavigateToChatHistory: Function0<Unit>,
    private val onChatListEvent: Function1<ChatListEvent, Unit>,
    private val onNavigateToSettings: Function0<Unit>,
    private val onNavigateToNuxThenProfile: Function0<Unit>,
    private val onRedirectToLogin: Function1<Boolean, Unit>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * This runs every time the destination composes. Slot reads are positional, so each
     * rememberedValue call below returns the value stored at the same step last time.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Each callback is remembered on first composition and reused afterwards
        composer.startReplaceableGroup(-492369756)
        // On first composition the slot is still Composer.Empty, so it gets filled just below.
        var navigateToExploreBots: Any? = composer.rememberedValue()
        // Only an empty slot is filled. A later composition keeps the callback stored first, even
        // if a newer instance carries a different one.
        if (navigateToExploreBots === Composer.Empty) {
            navigateToExploreBots = onNavigateToExploreBots
            composer.updateRememberedValue(navigateToExploreBots)
        }
        // Each group must end before the next one opens; the ten groups share one key and are told
        // apart by their position.
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToChatPage: Any? = composer.rememberedValue()
        if (navigateToChatPage === Composer.Empty) {
            navigateToChatPage = onNavigateToChatPageWithSavedMessage
            composer.updateRememberedValue(navigateToChatPage)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToSubscriptionGraph: Any? = composer.rememberedValue()
        if (navigateToSubscriptionGraph === Composer.Empty) {
            navigateToSubscriptionGraph = onNavigateToSubscriptionGraph
            composer.updateRememberedValue(navigateToSubscriptionGraph)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigate: Any? = composer.rememberedValue()
        if (navigate === Composer.Empty) {
            navigate = onNavigate
            composer.updateRememberedValue(navigate)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToNux: Any? = composer.rememberedValue()
        if (navigateToNux === Composer.Empty) {
            navigateToNux = onNavigateToNux
            composer.updateRememberedValue(navigateToNux)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToChatHistory: Any? = composer.rememberedValue()
        if (navigateToChatHistory === Composer.Empty) {
            navigateToChatHistory = onNavigateToChatHistory
            composer.updateRememberedValue(navigateToChatHistory)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var chatListEvent: Any? = composer.rememberedValue()
        if (chatListEvent === Composer.Empty) {
            chatListEvent = onChatListEvent
            composer.updateRememberedValue(chatListEvent)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToSettings: Any? = composer.rememberedValue()
        if (navigateToSettings === Composer.Empty) {
            navigateToSettings = onNavigateToSettings
            composer.updateRememberedValue(navigateToSettings)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var navigateToNuxThenProfile: Any? = composer.rememberedValue()
        if (navigateToNuxThenProfile === Composer.Empty) {
            navigateToNuxThenProfile = onNavigateToNuxThenProfile
            composer.updateRememberedValue(navigateToNuxThenProfile)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-492369756)
        var redirectToLogin: Any? = composer.rememberedValue()
        if (redirectToLogin === Composer.Empty) {
            redirectToLogin = onRedirectToLogin
            composer.updateRememberedValue(redirectToLogin)
        }
        composer.endReplaceableGroup()

        // The back stack entry provider is recreated whenever the entry changes
        composer.startReplaceableGroup(1157296644)
        // Composer.changed compares the entry with the one stored last time using equals, stores
        // the new one, and returns true on a mismatch. It also consumes a slot, so it must run
        // before the rememberedValue read that follows.
        val entryChanged = composer.changed(navBackStackEntry)
        var backStackEntryProvider: Any? = composer.rememberedValue()
        // On first composition or with a different entry a new provider is built; with an equal
        // entry the stored provider is kept, so HomeScreenContent receives the same function
        // instance.
        if (entryChanged || backStackEntryProvider === Composer.Empty) {
            backStackEntryProvider = NavBackStackEntryProvider(navBackStackEntry)
            composer.updateRememberedValue(backStackEntryProvider)
        }
        composer.endReplaceableGroup()

        // These casts are unchecked. They hold because each slot was filled only from the
        // constructor field of the matching type.
        composer.compose { HomeScreenContent(
            navigateToExploreBots as Function1<String, Unit>,
            navigateToChatPage as Function2<String, Int, Unit>,
            navigateToSubscriptionGraph as Function3<Long?, String?, Boolean, Unit>,
            navigate as Function1<NavigationDestination, Unit>,
            navigateToNux as Function0<Unit>,
            navigateToChatHistory as Function0<Unit>,
            chatListEvent as Function1<ChatListEvent, Unit>,
            navigateToSettings as Function0<Unit>,
            navigateToNuxThenProfile as Function0<Unit>,
            redirectToLogin as Function1<Boolean, Unit>,
            backStackEntryProvider as Function0<NavBackStackEntry>,
        ) }
    }
}
