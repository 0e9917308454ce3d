package com.oblelia.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches a reload in the view model's scope.
 */
class ReloadReference(private val receiver: ViewerStateViewModel) : () -> Unit {
    override fun invoke() {
        // Returns at once; the reload effect waits in the channel until a collector takes it.
        receiver.viewModelScope.launch {
            receiver.emitUiEffect(MainActivityEffect.ReloadViewer)
        }
    }
}
