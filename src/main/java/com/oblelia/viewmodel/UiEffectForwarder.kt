/*
 * Collects the view model's uiEffects flow with a HomeNavigationForwarder wrapped around the
 * callback, so invoke stays suspended for as long as that collection runs.
 */
package com.oblelia.viewmodel

import com.oblelia.ui.home.HomeNavigationForwarder
import kotlinx.coroutines.CoroutineScope

class UiEffectForwarder(
    private val vm: BaseViewModel,
    private val onUiEffect: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Forwards each UI effect to the callback.
        vm.uiEffects.collect(HomeNavigationForwarder(1, onUiEffect))
    }
}
