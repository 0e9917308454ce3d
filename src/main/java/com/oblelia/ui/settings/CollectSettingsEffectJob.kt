/*
 * Suspending block that starts collecting settings effects in a new child coroutine of the given
 * scope, so invoke returns without waiting for collection to finish.
 */
package com.oblelia.ui.settings

import android.content.Context
import com.oblelia.viewmodel.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectSettingsEffectJob(
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            settingsViewModel.collectSettingsEffects(context)
        }
    }
}
