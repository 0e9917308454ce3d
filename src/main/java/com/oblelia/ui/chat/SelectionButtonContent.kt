package com.oblelia.ui.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/**
 * Cancel ends selection mode by sending ClearSelectionEvent, and the button is
 * enabled only while selectedCount is above zero.
 */
internal class SelectionButtonContent(
    private val selectedCount: Int,
    private val onChatEvent: (ChatEvent) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        SelectionActionButton(
            text = stringResource(R.string.lezchat_selection_cancel),
            onClick = { onChatEvent(ClearSelectionEvent) },
            icon = painterResource(R.drawable.ic_close_24),
            enabled = selectedCount > 0,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
