/*
 * Tracks a logout through two flags that are combined into one UiState flow. On creation it
 * registers a callback with the repository, keyed by this view model. The callback clears
 * isLoggingOut and copies the repository's loggedOut value into isLoggedOut. onCleared removes the
 * entry, and both map accesses hold the repository's lock.
 */
package com.oblelia.ui.components

import com.oblelia.data.model.login.LogoutModel
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LogoutViewModel(
    private val logoutRepository: LogoutModel
) : BaseViewModel() {

    val isLoggingOut = MutableStateFlow(false)
    val isLoggedOut = MutableStateFlow(false)

    val state: StateFlow<UiState> = combineTwoStates(isLoggingOut, isLoggedOut, BoolPairConstructor.FACTORY)

    init {
        val logoutCallback = object : () -> Unit {
            override fun invoke() {
                // loggedOut is read when the callback runs, not when it is registered.
                val isLoggedOut = logoutRepository.loggedOut
                this@LogoutViewModel.isLoggingOut.value = false
                this@LogoutViewModel.isLoggedOut.value = isLoggedOut
            }
        }

        synchronized(logoutRepository) {
            logoutRepository.logoutListeners[this] = logoutCallback
        }
    }

    override fun onCleared() {
        // Clean up listener
        synchronized(logoutRepository) {
            logoutRepository.logoutListeners.remove(this)
        }
    }
}
