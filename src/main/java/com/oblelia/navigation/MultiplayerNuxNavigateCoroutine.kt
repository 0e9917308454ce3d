/*
 * Acts as the coroutine body launched by MultiplayerNuxLaunchCoroutine. It passes each item from
 * the NUX view model's eventFlow to onNuxAction, together with the navigation controller and
 * context, which turns it into navigation.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import kotlinx.coroutines.CoroutineScope

class MultiplayerNuxNavigateCoroutine(
    private val viewModel: NuxViewModel,
    private val navController: NavHostController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the view model's navigation events until cancelled.
        viewModel.eventFlow.collect { onNuxAction(navController, context, it) }
    }
}
