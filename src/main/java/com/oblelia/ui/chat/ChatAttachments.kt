package com.oblelia.ui.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import app.dialogs.PermissionDeniedDialog
import app.theme.AppDimens
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.modals.UploadAttachment
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.viewmodel.chat.ChatViewModel
import common.extractUri
import com.oblelia.ui.message.AttachmentTypeSelectorContent
import com.oblelia.ui.message.MessageComposableSingletons
import components.AttachmentList
import theme.Dimens

/**
 * Starts the intents the chat view model hands the screen ([com.oblelia.viewmodel.chat.ChatIntentEvent])
 * for their result: a camera intent (one writing to a Uri of its own) is held until its result and
 * waits for the camera permission first ([CameraPermissionResultHandler]; a refusal shows
 * [PermissionDeniedDialog]); the result, with that Uri
 * ([ChatCameraResultHandler]), goes through the chat's event router to the view model as [ChatPayloadEvent].
 */
@Composable
internal fun rememberChatIntentLauncher(onNavigate: (NavigationDestination) -> Unit, viewModel: ChatViewModel, focusManager: FocusManager): (Intent) -> Unit {
    val context = LocalContext.current
    val cameraIntent = remember { ObjectHolder<Intent?>(null) }
    val showPermissionDeniedDialog = remember { mutableStateOf<PermissionDeniedType?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatCameraResultHandler(onNavigate, viewModel, context, focusManager, cameraIntent),
    )
    val permission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CameraPermissionResultHandler(launcher, context, showPermissionDeniedDialog, cameraIntent),
    )
    // A refused camera permission shows why until it is dismissed.
    showPermissionDeniedDialog.value?.let { PermissionDeniedDialog(it, ClearPermissionDialogAction(showPermissionDeniedDialog as MutableState<Any?>)) }
    return { intent ->
        if (intent.extractUri() == null) {
            launcher.launch(intent)
        } else {
            cameraIntent.value = intent
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launcher.launch(intent)
            } else {
                permission.launch(Manifest.permission.CAMERA)
            }
        }
    }
}

/** Starts [intent] for its result (nothing when it is null); [context] is the caller's and not read here. */
internal fun ManagedActivityResultLauncher<*, *>.launchIntent(context: Context, intent: Intent?) {
    @Suppress("UNCHECKED_CAST")
    if (intent != null) (this as ManagedActivityResultLauncher<Intent, *>).launch(intent)
}

/** The upload modal ([UploadAttachment]), the chat's and home's: the attachment type selector under its title. */
@Composable
internal fun ChatUploadAttachmentModal(modalUiModel: Any?) {
    val modal = modalUiModel as? UploadAttachment ?: return
    AlertDialog(
        onDismissRequest = { modal.onAttachmentTypeClicked(null) },
        confirmButton = {},
        title = { modal.titleResId?.let { Text(stringResource(it)) } },
        text = { AttachmentTypeSelectorContent({ modal.onAttachmentTypeClicked(null) }, modal.onAttachmentTypeClicked)() },
    )
}


/** The chat's upload modal ([UploadAttachment]) as the body of the screen frame's modal sheet: the attachment type selector. */
@Composable
internal fun ChatUploadAttachmentBody(modalUiModel: Any?) {
    val modal = modalUiModel as? UploadAttachment ?: return
    AttachmentTypeSelectorContent({ modal.onAttachmentTypeClicked(null) }, modal.onAttachmentTypeClicked)()
}
