package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.PendingLaunchArgs
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.LoggedInState
import com.oblelia.data.repository.ViewerStates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.Ei.CRlS

// Logged-out users and fresh installs with an unknown login state are sent to login
internal suspend fun HomeViewModel.shouldRedirectToLogin(): Boolean {
    val initState = cachedLoginStateHelper.loginStateStore.cachedLoginState.value
    AppLogger.log(
        CRlS.suSUEGPRBFZMzH, "shouldRedirectToLogin: loggedInState=$initState"
    )
    // LOGGED_IN never redirects and LOGGED_OUT always does. Any other state redirects only on an
    // unchanged install.
    if (initState != LoggedInState.LOGGED_IN) {
        if (initState == LoggedInState.LOGGED_OUT) return true
        val appContext = cachedLoginStateHelper.context
        // If the package name or package info is missing, the user is not redirected.
        val packageName = appContext.packageName ?: return false
        val pInfo = appContext.packageManager.getPackageInfo(packageName, 0)
        if (pInfo == null) return false
        val firstInstallTime = pInfo.firstInstallTime
        val lastUpdateTime = pInfo.lastUpdateTime
        AppLogger.log(
            CRlS.suSUEGPRBFZMzH,
            "shouldRedirectToLogin: firstInstallTime: $firstInstallTime, lastUpdateTime: $lastUpdateTime, equals: ${lastUpdateTime == firstInstallTime}"
        )
        // Equal install and update times mean the app has not been updated since it was installed.
        if (pInfo.lastUpdateTime != pInfo.firstInstallTime) return false
        return true
    }
    return false
}

// Redirects to login when needed, otherwise waits for the first non-initial viewer state
internal suspend fun HomeViewModel.loadViewerState() {
    if (shouldRedirectToLogin()) {
        // The launch args are captured from saved state before the redirect starts.
        pendingLaunchArgs.args = PendingLaunchArgs.fromSavedState(savedStateHandle)
        viewModelScope.launch { redirectToLogin() }
        return
    }
    // This suspends until the repository emits a state other than the initial one, which is
    // matched by identity.
    val viewerState = viewerStateRepository.viewerState.first { state ->
        state !== ViewerStates.initial
    }
    startupTracer.mark("62_homeViewModelGotState")

    // The first call marks the view model as initialized, and every call handles the state at
    // once.
    this.isInitialized.compareAndSet(false, true)
    handleViewerState(viewerState)
}
