package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.settings.SettingsUiState
import composables.SettingsContent

/** The settings list of [settingsUiState] (SettingsScreenLambda3); no state yet shows the empty list. */
@Composable
fun SettingsScreen(
    settingsUiState: SettingsUiState?,
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    selectedDefaultBotProvider: () -> Any?,
    messagePointInfoProvider: () -> Any?,
    onLogout: () -> Unit,
    onLogoutOfAllDevices: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (Any?) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onSettingsEvent: (Any) -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onThemeSelect: (Any?) -> Unit,
    onSubscribeClick: () -> Unit,
    onEditDefaultMessagePointThresholdClick: () -> Unit,
) = SettingsContent(
    settingsUiState ?: SettingsUiState.IDLE_DEFAULT,
    viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
    advertisedSubscriptionBotsProvider, selectedDefaultBotProvider, messagePointInfoProvider,
    onLogout, onLogoutOfAllDevices, onNavigateToAddOrUpdatePhoneNumber, onNavigateToAddEmail, onSettingsEvent,
    onDeleteAllChatsSuccess, onThemeSelect, onSubscribeClick, onEditDefaultMessagePointThresholdClick,
    currentComposer, 0, 0, 0,
)
