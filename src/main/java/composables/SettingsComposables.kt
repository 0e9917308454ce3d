/*
 * Builds the settings screen's pieces. SettingsContent and SettingsScreen both forward to
 * ag.settingsScreenContent with the composer, the two changed-flag words and the default mask
 * last. SettingsContent takes userSettings out of the SettingsUiState and turns the default-bot
 * click into a LogoutRequestEvent sent through onSettingsEvent; SettingsScreen takes the viewer
 * info and that callback directly. ModalUiModel picks a sheet body by the runtime type of whatever
 * the provider returns. DeleteAllChats and DeleteAccount each get a Hilt view model, read its
 * state to decide which dialog shows, and collect its one-off effects in a LaunchedEffect for as
 * long as they stay composed.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.R
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.components.modals.BotSelectionModal
import com.oblelia.ui.components.modals.EditDefaultMessagePointPriceThresholdModal
import com.oblelia.ui.settings.LogoutRequestEvent
import com.oblelia.ui.settings.SettingsEvent
import com.oblelia.ui.settings.SettingsUiState
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.settings.SettingsViewModel2
import com.oblelia.ui.settings.ToastEffectHandler
import com.oblelia.ui.settings.UiEvent
import com.oblelia.ui.theme.AppTheme
import com.oblelia.ui.util.compose
import com.oblelia.ui.settings.AccountDeletionViewModel
import com.oblelia.ui.settings.DeleteResultHandler
import com.oblelia.ui.settings.ResultEvent
import com.oblelia.ui.settings.SettingsFunctionRef
import kotlinx.coroutines.flow.Flow
import ag.settingsScreenContent

/**
 * The settings list of [uiState], in the compiled form SettingsScreenContent2 calls (the composer,
 * the two changed-flag words and the default mask last): ag.settingsScreenContent of its viewer's
 * details, the default-bot row sending LogoutRequestEvent (the view model's default-bot choice).
 */
fun SettingsContent(
    uiState: SettingsUiState,
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    selectedDefaultBotProvider: () -> Any?,
    messagePointInfoProvider: () -> Any?,
    onLogout: () -> Unit,
    onLogoutOfAllDevices: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onSettingsEvent: (SettingsEvent) -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onThemeSelect: (AppTheme) -> Unit,
    onSubscribeClick: () -> Unit,
    onEditDefaultMessagePointThresholdClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = settingsScreenContent(
    uiState.userSettings, viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
    advertisedSubscriptionBotsProvider, selectedDefaultBotProvider, messagePointInfoProvider, onLogout, onLogoutOfAllDevices,
    onNavigateToAddOrUpdatePhoneNumber, onNavigateToAddEmail, onDeleteAllChatsSuccess, onThemeSelect, onSubscribeClick,
    onEditDefaultMessagePointThresholdClick, { onSettingsEvent(LogoutRequestEvent) }, composer, changed, changed1, default,
)

/**
 * The body of the modal the settings view model shows ([modalUiModelProvider]) in the screen's
 * bottom sheet, under the modal's title: the default-bot choice or the default message point limit;
 * NoneModal shows nothing.
 */
fun ModalUiModel(modalUiModelProvider: () -> Any?, composer: Composer, changed: Int) {
    // The provider is called inside the composed block, so the body follows whichever modal the
    // view model holds when this composition runs.
    composer.compose {
        // Any value other than the two modal types, including null, falls to the empty branch and
        // draws nothing. The threshold screen's save and cancel go to the modal's own callbacks,
        // and its third callback does nothing.
        when (val modal = modalUiModelProvider()) {
            is BotSelectionModal -> BotSelectionList(modal)
            is EditDefaultMessagePointPriceThresholdModal -> ChatListComposablesKt.PointThresholdScreen(
                R.string.edit_default_message_point_price_threshold, modal.pointPriceThreshold,
                { modal.onSave(it) }, { modal.onCancel() }, {}, currentComposer, 0, 16,
            )
            else -> {}
        }
    }
}

/**
 * Lists the bots of a BotSelectionModal as rows; a click hands that bot back to the modal.
 */
@Composable
private fun BotSelectionList(modal: BotSelectionModal) {
    // Keying remember on the modal calls stateFlowProvider once per modal instance. A new flow on
    // every recomposition would make collectAsState restart its collection each time.
    val botsFlow: Flow<List<ChatBotModel>> = remember(modal) { modal.stateFlowProvider() }
    // The list is empty until the flow first emits, so no rows show before then.
    val bots by botsFlow.collectAsState(initial = emptyList())
    // The column scrolls, so a bot list taller than the sheet stays reachable.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        bots.forEach { bot -> SettingsRow(bot.displayName) { modal.onBotClick(bot) } }
    }
}

/**
 * Delete all chats: a confirmation first (SettingsFunctionRef 4 deletes, 5 cancels), a progress
 * indicator while the deletion runs, then the result's message; success runs
 * [onDeleteAllChatsSuccess] (DeleteResultHandler).
 */
@Composable
fun DeleteAllChats(onDeleteAllChatsSuccess: () -> Unit) {
    // hiltViewModel returns the instance scoped to the current owner, so its state and effect
    // stream outlive recomposition.
    val viewModel = hiltViewModel<AccountDeletionViewModel>()
    val state by viewModel.dialogState.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, this effect starts once and collects until the composable leaves
    // the composition. The handler is built once with the context and callback captured at launch.
    LaunchedEffect(viewModel) {
        val handler = DeleteResultHandler(context, onDeleteAllChatsSuccess)
        // Only ResultEvent effects reach the handler; other effect types are dropped.
        viewModel.uiEffects.collect { effect -> if (effect is ResultEvent) handler(effect) }
    }
    SettingsRow(stringResource(R.string.settings_delete_all_chats)) { viewModel.confirmDialogVisible.value = true }
    if (state.showErrorDialog) {
        CircularProgressIndicator()
    }
    // The dialog is composed only while dialogState reports showConfirmationDialog. Both of its
    // actions are SettingsFunctionRef indices bound to the same view model.
    if (state.showConfirmationDialog) {
        ChatListComposablesKt.ConfirmationDialog(SettingsFunctionRef(4, viewModel), SettingsFunctionRef(5, viewModel), currentComposer, 0)
    }
}

/**
 * Delete the account: a confirmation first (SettingsFunctionRef 0 deletes, 1 cancels); the
 * outcome's message shows as a toast (ToastEffectHandler).
 */
@Composable
fun DeleteAccount() {
    // Follows the same pattern as DeleteAllChats, but uses SettingsViewModel2's uiState and effect
    // stream.
    val viewModel = hiltViewModel<SettingsViewModel2>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Started once per view model. Only UiEvent effects reach the toast handler, which holds the
    // context read at launch.
    LaunchedEffect(viewModel) {
        val handler = ToastEffectHandler(context)
        viewModel.uiEffects.collect { effect -> if (effect is UiEvent) handler(effect) }
    }
    SettingsRow(stringResource(R.string.settings_delete_account)) { viewModel.isSending.value = true }
    // The confirmation exists only while uiState reports showConfirmationDialog. Index 0 deletes
    // and index 1 cancels, both on this view model.
    if (state.showConfirmationDialog) {
        ChatListComposablesKt.DeleteConfirmationDialog(SettingsFunctionRef(0, viewModel), SettingsFunctionRef(1, viewModel), currentComposer, 0)
    }
}

/** The settings list of [userSettings], in the compiled form SettingsScreenContent3 calls: ag.settingsScreenContent. */
@Suppress("UNCHECKED_CAST")
fun SettingsScreen(
    userSettings: SettingsViewerInfo,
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
    onDeleteAllChatsSuccess: () -> Unit,
    onThemeSelect: (Any?) -> Unit,
    onSubscribeClick: () -> Unit,
    onEditDefaultMessagePointThresholdClick: () -> Unit,
    onDefaultBotClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = settingsScreenContent(
    userSettings, viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
    advertisedSubscriptionBotsProvider, selectedDefaultBotProvider, messagePointInfoProvider, onLogout, onLogoutOfAllDevices,
    onNavigateToAddOrUpdatePhoneNumber, onNavigateToAddEmail, onDeleteAllChatsSuccess, onThemeSelect, onSubscribeClick,
    onEditDefaultMessagePointThresholdClick, onDefaultBotClick, composer, changed, changed1, default,
)
