package com.oblelia.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.util.compose
import composables.DeleteAccount
import composables.DeleteAllChats
import composables.dialogSlot
import composables.LogoutButtonWithConfirmation
import composables.SettingsRow
import composables.ShowLogoutConfirm
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.components.ComponentsComposables

/**
 * The account actions of the settings list, in the compiled form SettingsActionsRecomposeLambda
 * calls: delete all chats (its own confirmation, then [onDeleteAllChatsSuccess]), delete the
 * account, and log out and log out of all sessions, each asked first (ComponentsComposables' body
 * and action dialogs).
 */
@Suppress("UNUSED_PARAMETER")
fun AccountActions(
    onLogout: () -> Unit,
    onLogoutOfAllDevices: () -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.compose {
        Column(Modifier.fillMaxWidth()) {
            DeleteAllChats(onDeleteAllChatsSuccess)
            DeleteAccount()
            ShowLogoutConfirm(onLogout)
            LogoutButtonWithConfirmation(
                { onClick, c, _ -> c.compose { SettingsRow(stringResource(R.string.settings_logout_all_sessions), onClick) } },
                dialogSlot(ComponentsComposables.ComponentsActionContent),
                onLogoutOfAllDevices,
                currentComposer,
                0,
            )
        }
    }
}
