/*
 * Fetches chat info for the stored point-price threshold; a repository other than
 * SettingsRepositoryImpl makes the cast throw.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.data.repository.settings.SettingsRepositoryImpl

internal class PointPriceCoroutine(
    private val viewModel: SettingsViewModel,
    private val pointPriceThreshold: Int,
) {
    suspend operator fun invoke() {
        val messagePointInfo = (viewModel.settingsRepository as SettingsRepositoryImpl).fetchChatInfo(pointPriceThreshold)
    }
}
