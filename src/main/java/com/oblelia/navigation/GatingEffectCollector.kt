/*
 * Looks up the activity-scoped ViewerStateViewModel and collects its UI effect flow for as long as
 * the calling coroutine stays active. Each effect goes to a collector built from the nav
 * controller, a constant and the gating object.
 */
package com.oblelia.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.interaction.f_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.oblelia.gating.PoeGating
import com.oblelia.viewmodel.ViewerStateViewModel

suspend fun GatingEffectCollector(
    activity: ComponentActivity,
    navController: NavHostController,
    gating: PoeGating,
) {
    // Because this uses the activity's own store, it gets the instance cached there, the same one
    // other callers using that store receive.
    val viewModel: ViewerStateViewModel = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras,
    )[ViewerStateViewModel::class.java]

    viewModel.uiEffectFlow.collect(
        f_2(
            navController,
            4,
            gating
        )
    )
}
