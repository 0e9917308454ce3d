/*
 * Holds two composable bodies: an empty placeholder, and a navigation host that creates a bottom
 * sheet navigator, builds a nav controller that registers it as a navigator, and passes both to
 * NavigationGraph through remembered provider functions.
 */
package com.oblelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.oblelia.navigation.NavigationGraph

@OptIn(ExperimentalMaterialNavigationApi::class)
object NavHostContentComposable {
    /**
     * Draws nothing when composed.
     */
    val placeholderContent: @Composable () -> Unit = {}

    val navHostContent: @Composable () -> Unit = {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        val childLifecycleControlledNavController =
            rememberNavController(bottomSheetNavigator)

        NavigationGraph(
            navControllerProvider =
                remember {
                    // Remembered without keys, so the provider is created once per composition and
                    // keeps pointing at the first controller.
                    NavControllerLambda(
                        childLifecycleControlledNavController
                    )
                },
            bottomSheetNavigatorProvider =
                remember {
                    BottomSheetNavigatorLambda(
                        bottomSheetNavigator,
                    )
                },
        )
    }
}
