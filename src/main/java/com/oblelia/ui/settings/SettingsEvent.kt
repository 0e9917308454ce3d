package com.oblelia.ui.settings

/**
 * What the settings screen hands to SettingsViewModel.onSettingsEvent. The objects carry no data;
 * the events with data (DisplayNameEntry, ThemeSelectionHolder,
 * EditDefaultMessagePointPriceThresholdSaveClickedEvent, ShowMessage) stand in their own files.
 */
interface SettingsEvent

object RefreshEvent : SettingsEvent

object ClearCacheEvent : SettingsEvent

object DeleteAccountEvent : SettingsEvent

object ChangeSettingEvent : SettingsEvent

object LogoutRequestEvent : SettingsEvent

object ShowDeleteWarningEvent : SettingsEvent

object DismissEvent : SettingsEvent
