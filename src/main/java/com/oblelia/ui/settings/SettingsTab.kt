package com.oblelia.ui.settings

/**
 * What SettingsUiState.loadingState says the screen shows: the main settings once the viewer query
 * has answered, SettingsLoading before, SettingsIdle after a failed query.
 */
sealed interface SettingsTab {
    object Main : SettingsTab
}

object SettingsLoading : SettingsTab

object SettingsIdle : SettingsTab
