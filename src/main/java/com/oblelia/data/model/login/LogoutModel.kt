package com.oblelia.data.model.login

import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.util.WebViewUtils
import poe.graphql.LogoutAllSessionsMutation
import poe.graphql.LogoutMutation
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import subscriptions.disposeSubscriptions

/**
 * Handles logging out.
 */
class LogoutModel(
  private val graphQLUtil: GraphQLUtil,
  val availableBotsRepository: AvailableBotsRepository,
  val viewerStateRepository: ViewerStateRepository,
  private val chatBotModelRepository: ChatBotModelRepository,
  private val chatModelRepository: ChatModelRepository,
  private val apolloClient: ApolloClient,
) {
  companion object {
    private const val TAG = "LogoutRepository"
  }

  var loggedOut: Boolean = false
    private set
  val logoutListeners: MutableMap<Any, () -> Unit> = mutableMapOf()

  /**
   * Logs out on the server, notifies the listeners and clears the local state.
   */
  suspend fun logout() {
    // The returned result is not checked, so the local state below is cleared whatever the server
    // answers.
    graphQLUtil.mutate(LogoutMutation(), TAG)
    // This is set before the listeners run, so they already see the logged-out state.
    loggedOut = true
    notifyLogoutListeners()
    // coroutineScope returns only after the viewer and bots refreshes and the launched clear have
    // finished.
    coroutineScope {
      LaunchRefreshLambda(this@LogoutModel)(this)
      launch {
        chatModelRepository.chatModels.clear()
      }
    }
    disposeSubscriptions(apolloClient)
    (viewerStateRepository as ViewerStateRepositoryImpl).pendingFlag.awaitIdle()
    // The bot cache is cleared while holding the repository's own lock.
    synchronized(chatBotModelRepository) {
      chatBotModelRepository.botCache.clear()
    }
    chatModelRepository.chatModels.clear()
    availableBotsRepository.startCollecting()
    WebViewUtils.clearAllCookies()
  }

  /**
   * Logs out all sessions on the server and notifies the listeners, without clearing the local
   * state.
   */
  suspend fun logoutFromServer() {
    // Unlike logout, this leaves loggedOut and the local state unchanged.
    graphQLUtil.mutate(LogoutAllSessionsMutation(), TAG)
    notifyLogoutListeners()
  }

  /**
   * Notifies the listeners on a copied list.
   */
  fun notifyLogoutListeners() {
    // The copy is taken under the lock and the callbacks run outside it, so a listener that
    // changes the map does not disturb this loop.
    val listeners = synchronized(this) { logoutListeners.values.toList() }
    listeners.forEach { it.invoke() }
  }
}
