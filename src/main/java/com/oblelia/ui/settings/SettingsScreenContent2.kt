/*
 * Composes the settings screen from a state holder. It reads the current SettingsUiState and wraps
 * the state holder and the view model in callback objects. It then passes these, with the
 * navigation callbacks and remapped change flags, to SettingsContent. Reading value inside this
 * block subscribes the scope to state changes, so a new state reruns it.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.oblelia.viewmodel.settings.SettingsViewModel
import com.oblelia.ui.util.compose
import composables.SettingsContent

internal class SettingsScreenContent2(
    private val settingsUiState: State<SettingsUiState>,
    private val onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
    private val onNavigateToAddEmail: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val dirty: Int,
    private val settingsViewModel: SettingsViewModel,
    private val onDeleteAllChatsSuccess: () -> Unit
) : (Composer, Int) -> Unit {
    
    /**
     * The first flag moves bits 7 to 9 of dirty up to bits 28 to 30 and sets 8. The second moves
     * bits 10 to 12 down to bits 1 to 3, and bits 16 to 18 down to bits 13 to 15. So a dirty of
     * 0x1C00 gives 0x8 and 0xE.
     */
    override operator fun invoke(composer: Composer, unused: Int) = composer.compose {
        val value = settingsUiState.value
        // Keyed on the state holder, these six readers survive recomposition and are rebuilt only
        // when a different State object is passed in.
        val uiStateFieldSelector = remember(settingsUiState) { UiStateFieldSelector(settingsUiState) }
        val settingsUiStateDLambda = remember(settingsUiState) { SettingsUiStateDLambda(settingsUiState) }
        val settingsUiStateELambda = remember(settingsUiState) { SettingsUiStateELambda(settingsUiState) }
        val readSettingsUiStateF = remember(settingsUiState) { ReadSettingsUiStateF(settingsUiState) }
        val readSettingsUiStateG = remember(settingsUiState) { ReadSettingsUiStateG(settingsUiState) }
        val readSettingsUiStateI = remember(settingsUiState) { ReadSettingsUiStateI(settingsUiState) }
        // The callbacks from here on are not remembered, so fresh instances are created on every
        // run of this block.
        val viewModelAction = ViewModelActionLambda(settingsViewModel)
        val dismissAction = SettingsViewModelDismissLambda(settingsViewModel)
        val settingsEventDispatch = SettingsEventDispatchLambda(settingsViewModel)
        val deleteAllChatsAction = DeleteAllChatsAction(settingsViewModel, onDeleteAllChatsSuccess)
        val themeChangeHandler = ThemeChangeHandler(settingsViewModel)
        val settingsAction = SettingsActionLambda(settingsViewModel)
        // The last three arguments carry the caller's change flags into the content.
        SettingsContent(
            value,
            uiStateFieldSelector,
            settingsUiStateDLambda,
            settingsUiStateELambda,
            readSettingsUiStateF,
            readSettingsUiStateG,
            readSettingsUiStateI,
            viewModelAction,
            dismissAction,
            onNavigateToAddOrUpdatePhoneNumber,
            onNavigateToAddEmail,
            settingsEventDispatch,
            deleteAllChatsAction,
            themeChangeHandler,
            onSubscribeClick,
            settingsAction,
            composer,
            dirty shl 21 and 0x70000000 or 8,
            dirty shr 9 and 0xe or (dirty shr 3 and 0xe000),
            0
        )
    }
}
