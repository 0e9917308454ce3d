package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.oblelia.ui.base.DefaultSnackbarProvider
import com.oblelia.ui.base.NoOpAction
import com.oblelia.ui.settings.DismissEvent
import com.oblelia.ui.settings.SettingsModalStateProvider
import scaffold.ScreenScaffolds
import androidx.compose.runtime.Composer
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.ui.settings.defaultbot.DefaultBotSectionContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.oblelia.ui.settings.CollectSettingsEffectJob
import com.oblelia.ui.settings.DispatchSettingsEvent
import com.oblelia.ui.settings.ModalUiModelContent
import com.oblelia.ui.settings.SettingsContentComposable
import com.oblelia.ui.settings.SettingsEvent
import com.oblelia.ui.settings.SettingsLifecycleEffect
import com.oblelia.ui.settings.SettingsModalStateGetter
import com.oblelia.ui.settings.SettingsScreenLambda2
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.settings.SettingsViewModel

/*
 * The settings screen and its phone number section under the names and compiled forms their
 * restart lambdas in ui/settings call.
 */

/** The phone number section; the callback gets whether a primary number exists (UserSettingsContentLambda). */
@Suppress("UNUSED_PARAMETER")
fun UserSettingsContent(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit, composer: Composer?, changed: Int) =
    composer!!.compose { ag.SettingsContent(userSettings) { onNavigateToAddOrUpdatePhoneNumber(it != null) } }

/**
 * The settings screen of [settingsViewModel] (restarted by SettingsScreenLambda2): while it shows,
 * the view model follows the lifecycle (it syncs purchases again on a resume after a pause), its
 * effects show, and each time it comes into view (again after an e-mail's or phone number's code
 * check, whose answer the cache keeps under the mutation's own path) the viewer is asked for again;
 * then, in the screen frame (ScreenScaffolds.ScreenScaffold; Back calls [onBack]), the list in the chosen
 * theme (SettingsContentComposable) and the view model's modal in its bottom sheet (dismissing it sends
 * DismissEvent).
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    onBack: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onSubscribeClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val c = composer!!.startRestartGroup(0x5e77_1a01)
    c.compose {
        val settingsUiState = settingsViewModel.uiState.collectAsState()
        val settingsModalState = settingsViewModel.modalState.collectAsState()
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, settingsViewModel, effect = SettingsLifecycleEffect(lifecycleOwner, settingsViewModel))
        LaunchedEffect(settingsViewModel, block = CollectSettingsEffectJob(settingsViewModel, context))
        LaunchedEffect(settingsViewModel) { DispatchSettingsEvent { settingsViewModel.onSettingsEvent(it as SettingsEvent) }() }
        ScreenScaffolds.ScreenScaffold(
            onBack, { settingsViewModel.onSettingsEvent(DismissEvent) }, NoOpAction, SettingsModalStateProvider(settingsModalState),
            DefaultSnackbarProvider, { _, _ -> }, ModalUiModelContent(0, SettingsModalStateGetter(settingsModalState)), PaddingValues(0.dp),
            null,
            SettingsContentComposable(
                settingsUiState, onNavigateToAddOrUpdatePhoneNumber, onNavigateToAddEmail, onSubscribeClick, 0, settingsViewModel,
                onDeleteAllChatsSuccess,
            ),
            currentComposer, 0, 0,
        )
    }
    c.endRestartGroup()?.updateScope(
        SettingsScreenLambda2(
            settingsViewModel, onBack, onNavigateToAddOrUpdatePhoneNumber, onNavigateToAddEmail, onDeleteAllChatsSuccess,
            onSubscribeClick, changed, default,
        ),
    )
}

/** The default bot row: its avatar and name, a click opens the choice (DefaultBotSectionWrapper). */
@Suppress("UNUSED_PARAMETER")
fun DefaultBotSection(selectedDefaultBot: DefaultBotModel, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { Column { DefaultBotSectionContent(selectedDefaultBot, onClick)(this) } }
