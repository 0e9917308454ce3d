/*
 * Holds the settings screen state, with defaults for every field except loadingState and
 * userSettings. The companion supplies loading and idle starting values.
 */
package com.oblelia.ui.settings

import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.theme.AppTheme
import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * themeSelection defaults to AppTheme.SYSTEM, the lists default to empty and the paged flow
 * defaults to emptyFlow.
 */
data class SettingsUiState(
    val loadingState: SettingsTab,
    val userSettings: SettingsViewerInfo,
    val viewerSubscriptionWithStatus: SubscriptionWithStatus? = null,
    val googleBillingSubscriptions: List<*> = emptyList<Any>(),
    val isEligibleForSubscription: Boolean = false,
    val advertisedSubscriptionBots: List<*> = emptyList<Any>(),
    val selectedDefaultBot: DefaultBotModel? = null,
    val pagedAvailableBotsModels: Flow<*> = emptyFlow<Nothing>(),
    val messagePointInfo: MessagePointInfoFragment? = null,
    val themeSelection: AppTheme = AppTheme.SYSTEM
) {
    companion object {
        /**
         * Loading starting state with a SettingsViewerInfo whose three arguments are all null.
         */
        val LOADING_DEFAULT =
            SettingsUiState(
                loadingState = SettingsLoading,
                userSettings = SettingsViewerInfo(null, null, null),
            )

        /**
         * Same as LOADING_DEFAULT except that loadingState is SettingsIdle.
         */
        val IDLE_DEFAULT =
            SettingsUiState(
                loadingState = SettingsIdle,
                userSettings = SettingsViewerInfo(null, null, null),
            )
    }
}
