/*
 * Builds the app's navigation graph as a function object that is called with a NavGraphBuilder.
 * Each destination body wraps the shared navController and the constructor's callbacks in small
 * action objects and hands them to a screen. Screens that are function objects are invoked by hand
 * with the scope, the back stack entry, the current composer and a zero flags value. Screen events
 * come back either as a NavigationDestination passed to navigationType or as direct calls on
 * navController. Several screens pop the back stack for events they do not map, and nested graphs
 * come from their own builders.
 */
package com.oblelia.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.constants4.StringConstants
import com.oblelia.LoadingSavedState
import com.oblelia.gating.PoeGating
import com.oblelia.ui.chat.BotChatRoute
import com.oblelia.ui.chat.ChatLinkTarget
import com.oblelia.ui.chat.ChatNavGraphComposable
import com.oblelia.ui.chat.rememberChatIntentLauncher
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.editbio.EditBioComposable
import com.oblelia.ui.explore.ExploreBotsScreenComposable
import com.oblelia.ui.followee.FolloweeScreenDestination
import com.oblelia.ui.followee.FolloweeUsernameEvent
import com.oblelia.ui.followers.FollowersGoToNux
import com.oblelia.ui.followers.FollowersRouteContent
import com.oblelia.ui.followers.FollowersUsernameEvent
import com.oblelia.ui.home.HomeNavGraphContent
import com.oblelia.ui.loading.LoadingComposableDestination
import com.oblelia.ui.profile.ProfileComposable
import com.oblelia.ui.profile.ProfileRoute
import com.oblelia.ui.subscription.navigateToSubscription
import com.oblelia.ui.subscription.START_SUBSCRIPTION_ROUTE
import com.oblelia.ui.subscription.SubscriptionNavGraph
import com.oblelia.ui.versioncheck.UpdateRequiredContent
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the app's destinations on the nav host of HomeGraphContent. The loading destination
 * carries the deep links of LoadingSavedState, so a link opens it with the link's arguments;
 * viewerError offers to load the viewer again, updateRequired shows the update-required screen;
 * login, settings and subscribe (the plans screens) are nested graphs under the routes their
 * navigations name; home shows the home
 * screen with the navigations it offers; explore (its category argument optional) the explore screen, a
 * tapped bot opening its chat, a found user's profile; profile, followers, followees and editBio under the routes
 * their navigations name, a tapped user opening that user's profile.
 */
class AppNavGraphBuilder(
    private val navController: NavHostController,
    private val gating: PoeGating,
    private val navigationType: (NavigationDestination) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val selectDefaultNavigation: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each destination body builds its handlers when it composes, so they always act on the
     * navController this builder was made with.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // All four handlers given to the loading screen wrap the same navController; the returned
        // composable is then called with this scope and the entry.
        navGraphBuilder.composable(
            "loading",
            arguments = LoadingSavedState.arguments,
            deepLinks = LoadingSavedState.deepLinks,
        ) { backStackEntry ->
            LoadingComposableDestination(
                NavigationEventLambda(context, navController),
                LoginOrEmailNavigationLambda(navController),
                NavigateHomeAction(navController),
                NavigateViewerErrorAction(navController),
            )(this, backStackEntry)
        }
        // The recovery screen is a function object, called with the current composer and 0 as its
        // flags.
        navGraphBuilder.composable("viewerError") { RecoveryScreenComposable(navController)(this, it, currentComposer, 0) }
        // The update-required screen needs only the context, not the entry or navController.
        navGraphBuilder.composable("updateRequired") { UpdateRequiredContent(context) }
        // A completed login inside this nested graph navigates home and pops the whole loginGraph.
        navGraphBuilder.loginGraph(navController)
        // The unchecked cast relies on profileArguments holding only NamedNavArgument items.
        @Suppress("UNCHECKED_CAST")
        navGraphBuilder.navigation("multiplayerNUXStart", NuxNavigation.nux.route, ProfileNavArguments.profileArguments as List<NamedNavArgument>) { MultiplayerNuxGraphBuilder(navController) }
        navGraphBuilder.navigation(
            startDestination = "settingsStart",
            route = SettingsGraphNavigation.settings.route,
        ) {
            // The settings builder is made and at once invoked on this nested builder; its last
            // argument shows a message as a short toast with the outer context.
            SettingsNavGraphBuilder(
                SubscriptionNavigationAction(navController),
                navController,
            ) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }(this)
        }
        // Built once per invoke, outside any destination, so every composition of home reuses the
        // same handlers; chat links from home carry a draft-message key, while explore's links
        // pass an empty one.
        val homeContent = HomeNavGraphContent(
            ExploreCategoryNavigator(navController),
            { botName, draftMessageKey -> navigationType(ChatLinkTarget(botName, draftMessageKey)) },
            { botId, botName, successSignup -> navController.navigateToSubscription(botId, botName, successSignup) },
            navigationType,
            MultiplayerNuxRouteAction(navController),
            { navController.navigate("chatHistory") },
            onChatListEvent,
            SettingsNavigationAction(navController),
            MultiplayerNuxProfileNavigator(navController),
            LoginOrEmailNavigationLambda(navController),
        )
        // The plans graph starts at START_SUBSCRIPTION_ROUTE under the route subscribe.
        navGraphBuilder.navigation(startDestination = START_SUBSCRIPTION_ROUTE, route = "subscribe") { SubscriptionNavGraph(navController)(this) }
        navGraphBuilder.composable("home") { homeContent(this, it, currentComposer, 0) }
        // hiltViewModel() here is scoped to this back stack entry, and the launcher also gets the
        // current focus manager.
        navGraphBuilder.composable(BotChatRoute.ROUTE, BotChatRoute.navArguments) {
            val launchIntent = rememberChatIntentLauncher(navigationType, hiltViewModel(), LocalFocusManager.current)
            // IntentLauncher lets the chat hand over an attachment and have its intent launched
            // through that launcher.
            ChatNavGraphComposable(navigationType, SubscriptionNavigator(navController), IntentLauncher(launchIntent), onChatListEvent)(this, it, currentComposer, 0)
        }
        // Events are cast back to ChatListEvent before forwarding, and the trailing lambda pops
        // the back stack.
        navGraphBuilder.composable("chatHistory") { ChatListRoute({ onChatListEvent(it as ChatListEvent) }, navController) { navController.popBackStack() }(this, it, currentComposer, 0) }
        // The same unchecked cast applies to the category arguments.
        @Suppress("UNCHECKED_CAST")
        navGraphBuilder.composable("explore?categoryArg={categoryArg}", CategoryNavArguments.categoryArguments as List<NamedNavArgument>) {
            // A tapped bot opens its chat with an empty draft key; an event whose destination is
            // null pops the back stack, since navigationType returns Unit and the elvis only fires
            // on null.
            ExploreBotsScreenComposable(null, { navigationType(ChatLinkTarget(it, "")) }) { e -> e.destination?.let(navigationType) ?: navController.popBackStack() }
        }
        // Followers and followees open through the two navigator objects built on navController.
        navGraphBuilder.composable(StringConstants.PROFILE_ROUTE_PATTERN) { ProfileComposable(navigationType, NavigateToFollowers(navController), NavigateToFollowees(navController), this, it) }
        // A username event opens that user's profile, a go-to-onboarding event opens the
        // onboarding route, and any other event pops the back stack.
        navGraphBuilder.composable("followers/{handle}") { FollowersRouteContent { when (it) { is FollowersUsernameEvent -> navigationType(ProfileRoute(it.username)); is FollowersGoToNux -> MultiplayerNuxRouteAction(navController)(); else -> navController.popBackStack() } } }
        // Only a username event opens a profile, and every other event pops.
        navGraphBuilder.composable("followees/{handle}") { FolloweeScreenDestination { if (it is FolloweeUsernameEvent) navigationType(ProfileRoute(it.username)) else navController.popBackStack() }(this, it) }
        // Editing the bio leaves through the PopBackStackAction2 built on navController.
        navGraphBuilder.composable("editBio") { EditBioComposable(PopBackStackAction2(navController)) }
    }
}
