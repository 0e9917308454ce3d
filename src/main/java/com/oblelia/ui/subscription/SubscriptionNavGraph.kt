/*
 * Builds a lambda that registers the start-subscription and all-plans destinations on a
 * NavGraphBuilder.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.oblelia.ui.subscription.allplans.AllPlansScreen
import com.oblelia.ui.subscription.startsubs.StartSubsNavEntry

/**
 * The all-plans popbackStack removes only the top entry, while onNavigateBack pops up to and
 * including startSubscription, which leaves the whole flow.
 */
fun SubscriptionNavGraph(navController: NavHostController): Function1<NavGraphBuilder, Unit> = { builder ->
    StartSubsNavEntry(
        builder,
        navController,
        navigateToAllPlansAction = { navController.navigate("allPlan") },
        navigateBackAction = { navController.popBackStack() }
    )
    AllPlansScreen(
        builder,
        navController,
        popbackStack = { navController.popBackStack() },
        onNavigateBack = { navController.popBackStack("startSubscription", true) }
    )
}
