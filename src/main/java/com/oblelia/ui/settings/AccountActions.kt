package com.oblelia.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.util.compose
import composables.DeleteAccount
import composables.DeleteAllChats

/**
 * The account actions of the settings list, in the compiled form SettingsActionsRecomposeLambda
 * calls: delete all chats (its own confirmation, then [onDeleteAllChatsSuccess]), delete the
 * account, log out and log out of all sessions.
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
            Text(stringResource(R.string.menu_logout), Modifier.fillMaxWidth().clickable(onClick = onLogout).padding(vertical = 12.dp))
            Text(
                stringResource(R.string.settings_logout_all_sessions),
                Modifier.fillMaxWidth().clickable(onClick = onLogoutOfAllDevices).padding(vertical = 12.dp),
            )
        }
    }
}
