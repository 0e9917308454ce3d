/*
 * Refreshes LogoutModel's available bots from the network, passing the string refreshViewerState.
 */
package com.oblelia.data.model.login

class RefreshViewerStateLambda(private val logoutModel: LogoutModel) {
    suspend operator fun invoke() {
        logoutModel.availableBotsRepository.refreshFromNetwork("refreshViewerState")
    }
}
