/*
 * Disposable effect that registers the settings view model as an observer of the owner's lifecycle
 * and removes it on dispose. As a result, it gets lifecycle events only while the effect is in the
 * composition.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.oblelia.viewmodel.settings.SettingsViewModel

class SettingsLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val settingsViewModel: SettingsViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycleOwner.lifecycle.addObserver(settingsViewModel)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(settingsViewModel)
        }
    }
}
