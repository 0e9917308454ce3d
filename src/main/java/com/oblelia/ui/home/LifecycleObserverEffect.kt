/*
 * Registers the home view model as an observer of the owner's lifecycle while the effect is
 * active, and removes it when the effect is disposed.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.oblelia.viewmodel.home.HomeViewModel

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val homeViewModel: HomeViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(param: DisposableEffectScope): DisposableEffectResult {
        lifecycleOwner.lifecycle.addObserver(homeViewModel)
        // Removal runs through onDispose, so it happens when the effect leaves composition or
        // restarts.
        return param.onDispose {
            lifecycleOwner.lifecycle.removeObserver(homeViewModel)
        }
    }
}
