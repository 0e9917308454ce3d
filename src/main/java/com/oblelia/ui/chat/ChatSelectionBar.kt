package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.pdl.components.PdlButtonSize
import com.oblelia.ui.pdl.components.PdlButtonVariant

// The pieces of the message selection bar its first-commit content classes call (SelectionCountContent,
// ChatInputBarContent2, ConfirmationDangerButton, ConfirmDismissDialogContent, SelectionButtonContent,
// BotInfoButton), written from those calls.

/** The count of selected messages beside the bar's [button]. */
@Composable
internal fun SelectionCount(selectedCount: Int, button: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing)) {
        Text(stringResource(R.string.chat_selected_count, selectedCount))
        button()
    }
}

/** The delete button; a tap asks first, and a confirmed dialog deletes the selected messages. */
@Composable
internal fun DeleteButton(selectedCount: Int, onChatEvent: (ChatEvent) -> Unit) {
    val showConfirmationDialog = remember { mutableStateOf(false) }
    ConfirmationDangerButton(selectedCount, showConfirmationDialog)()
    if (showConfirmationDialog.value) {
        ConfirmDismissDialogContent(
            selectedCount,
            onConfirm = {
                showConfirmationDialog.value = false
                onChatEvent(DeleteSelectedMessagesEvent)
            },
            onDismiss = { showConfirmationDialog.value = false },
        )()
    }
}

/** Asks whether to delete the [selectedMessageCount] selected messages. */
@Composable
internal fun ChatRemoveConfirmationDialog(selectedMessageCount: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm, enabled = selectedMessageCount > 0) { Text(stringResource(R.string.common_apm_delete)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
        text = { Text(stringResource(R.string.chat_delete_selected)) },
    )
}

/** An outlined button of the selection bar: [icon] and [text]. */
@Composable
internal fun SelectionActionButton(text: String, onClick: () -> Unit, icon: Painter, enabled: Boolean, modifier: Modifier) {
    OutlinedButton(onClick, modifier, enabled) {
        Icon(icon, null)
        Text(text)
    }
}

/** A rounded button with [icon] and [text]: the error colours for DANGER, the plain ones otherwise. */
@Composable
internal fun PdlRoundedIconButton(
    text: String,
    onClick: () -> Unit,
    variant: PdlButtonVariant,
    size: PdlButtonSize,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = if (variant == PdlButtonVariant.DANGER) {
        ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.onError)
    } else {
        ButtonDefaults.buttonColors()
    }
    val minHeight = if (size == PdlButtonSize.SMALL) 32.dp else 40.dp
    Button(onClick, modifier.heightIn(min = minHeight), enabled, RoundedCornerShape(50), colors) {
        Icon(icon, null)
        Text(text)
    }
}
