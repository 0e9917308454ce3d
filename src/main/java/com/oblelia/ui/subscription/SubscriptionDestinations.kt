/*
 * Adds the subscription screens to a navigation graph. Each function registers one composable
 * route on the given builder. The route renders through a screen lambda built from the controller
 * and callbacks, and that lambda is invoked with the back stack entry.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.oblelia.ui.subscription.allplans.AllPlansScreen
import com.oblelia.ui.subscription.startsubs.StartSubsNavEntry

/**
 * The subscription flow's destinations as SubscriptionNavGraph registers them: the start screen
 * under the route SubscriptionNavigation opens (its arguments those SubscriptionViewModel reads),
 * and the all-plans screen under "allPlan" (NavigateToAllPlansAction).
 */
const val START_SUBSCRIPTION_ROUTE = "startSubscription?successSignup={successSignup}&botId={botId}&botName={botName}"

/**
 * Each query argument in the route gets an entry here. botId is a Long that defaults to 0L, so a
 * route without an id still resolves. botName uses the optional-argument configuration.
 */
fun StartSubsNavEntry(
    builder: NavGraphBuilder,
    navController: NavHostController,
    navigateToAllPlansAction: () -> Unit,
    navigateBackAction: () -> Unit,
) = builder.composable(
    START_SUBSCRIPTION_ROUTE,
    arguments = listOf(
        navArgument("successSignup", NavArgumentConfigurator.BooleanArgumentWithDefault),
        navArgument("botId") { type = NavType.LongType; defaultValue = 0L },
        navArgument("botName", NavArgumentConfigurator.OptionalArgument),
    ),
) { StartSubsNavEntry(navController, navigateToAllPlansAction, navigateBackAction)(it) }

/**
 * The all-plans route takes no arguments, and both callbacks go to the screen lambda unchanged.
 */
fun AllPlansScreen(
    builder: NavGraphBuilder,
    navController: NavHostController,
    popbackStack: () -> Unit,
    onNavigateBack: () -> Unit,
) = builder.composable("allPlan") { AllPlansScreen(navController, popbackStack, onNavigateBack)(it) }
