/*
 * Sets up state after a login by starting child coroutines in the caller's scope. One stops all
 * auto subscriptions. Another disposes the Apollo subscriptions, starts bot collection, then
 * refreshes the viewer state and the bots in parallel. run logs and returns without waiting for
 * these jobs.
 */
package com.oblelia.data.model.login

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.repository.ViewerStateModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.logMessage
import app.graphql.schema.StatusCode
import subscriptions.disposeSubscriptions

/**
 * Runs the setup after a login.
 */
class LoginCompletionCoroutine(
  private val loginStatus: StatusCode,
  private val loginModel: LoginModel,
  private val authenticationMethod: AuthProvider,
) {
  suspend fun CoroutineScope.run() {
    // A login holds home off as a sign-up does, until its LOGGED_IN is saved (LoginStateSaver).
    if (loginStatus == StatusCode.success_signup || loginStatus == StatusCode.success) {
      // Other statuses leave the flag as it was; nothing resets it here.
      loginModel.loginInProgress = true
    }

    launch {
      loginModel.autoSubscriptionsModel.stopAllSubscriptions()
    }

    launch {
      // Runs before startCollecting and both refreshes within this coroutine. It is not ordered
      // against the stop-all launch above.
      disposeSubscriptions(loginModel.apolloClient)

      loginModel.availableBotsRepository.startCollecting()

      launch {
        // NetworkOnly skips the normalized cache and loads fresh viewer state.
        loginModel.viewerStateRepository.refreshViewerState(
          FetchPolicy.NetworkOnly,
        )
      }

      launch {
        loginModel.availableBotsRepository.refreshFromNetwork("refreshViewerState")
      }
    }

    AppLogger.logMessage("LoginModel") { "onLogin with method: $authenticationMethod" }
  }
}
