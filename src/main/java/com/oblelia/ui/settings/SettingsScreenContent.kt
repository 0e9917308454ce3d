/*
 * Restart lambda for the settings screen content composable. It keeps every argument of the first
 * call: the user settings, the provider functions that read parts of the UI state only when
 * called, and the navigation, theme, logout and subscription callbacks. When Compose invokes it
 * with a composer, it calls settingsScreenContent again with those same values. The two changed
 * words and the default mask are stored exactly as they were for that first call.
 */
package com.oblelia.ui.settings

import ag.settingsScreenContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.theme.AppTheme as Theme

// Recomposes the settings screen content with the captured arguments.
class RestartSettingsScreenContent(
  private val userSettings: SettingsViewerInfo?,
  private val viewerSubscriptionWithStatusProvider: () -> ViewerSubscriptionWithStatus?,
  private val googleBillingSubscriptionsProvider: () -> List<GoogleBillingSubscriptionWithBot>?,
  private val isEligibleForSubscriptionProvider: () -> Boolean?,
  private val advertisedSubscriptionBotsProvider: () -> List<BotInfo>?,
  private val selectedDefaultBotProvider: () -> BotInfo?,
  private val messagePointInfoProvider: () -> MessagePointInfo?,
  private val onLogout: () -> Unit,
  private val onLogoutOfAllDevices: () -> Unit,
  private val onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
  private val onNavigateToAddEmail: () -> Unit,
  private val onDeleteAllChatsSuccess: () -> Unit,
  private val onThemeSelect: (Theme) -> Unit,
  private val onSubscribeClick: () -> Unit,
  private val onEditDefaultMessagePointThresholdClick: () -> Unit,
  private val onDefaultBotClick: () -> Unit,
  private val changed: Int,
  private val changed1: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // Only the first changed word gets the force bit (or 1). The second word goes through
    // updateChangedFlags with no bit added, and default is forwarded as stored, so parameters that
    // took defaults the first time take them again.
    settingsScreenContent(
      userSettings,
      viewerSubscriptionWithStatusProvider,
      googleBillingSubscriptionsProvider,
      isEligibleForSubscriptionProvider,
      advertisedSubscriptionBotsProvider,
      selectedDefaultBotProvider,
      messagePointInfoProvider,
      onLogout,
      onLogoutOfAllDevices,
      onNavigateToAddOrUpdatePhoneNumber,
      onNavigateToAddEmail,
      onDeleteAllChatsSuccess,
      onThemeSelect,
      onSubscribeClick,
      onEditDefaultMessagePointThresholdClick,
      onDefaultBotClick,
      composer,
      updateChangedFlags(changed or 1),
      updateChangedFlags(changed1),
      default
    )
  }
}
