/*
 * Only runs the local logout; no server logout comes first.
 */
package com.oblelia.viewmodel.settings

internal class RefreshSessionCoroutine(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.logoutRepository.logout()
    }
}
