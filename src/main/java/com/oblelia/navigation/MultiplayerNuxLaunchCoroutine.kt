/*
 * Starts a child coroutine in the given scope that runs MultiplayerNuxNavigateCoroutine. invoke
 * returns right after launching, and the collection ends when that scope is cancelled.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiplayerNuxLaunchCoroutine(
    private val viewModel: NuxViewModel,
    private val navController: NavHostController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = MultiplayerNuxNavigateCoroutine(viewModel, navController, context))
    }
}
