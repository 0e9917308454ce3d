package com.oblelia.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import app.theme.AppDimens
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.modals.UploadAttachment
import com.oblelia.util.AttachmentResultHelper
import common.extractUri
import widgets.AttachmentTypeSelector

/**
 * Starts the intents the chat view model hands the screen ([com.oblelia.viewmodel.chat.ChatIntentEvent])
 * for their result, as ChatCameraResultHandler and CameraPermissionResultHandler do: a camera
 * intent (one writing to a Uri of its own) is held until its result, which then carries that Uri,
 * and waits for the camera permission first; the result goes to the view model as [ChatPayloadEvent].
 */
@Composable
internal fun rememberChatIntentLauncher(onEvent: (ChatEvent) -> Unit): (Intent) -> Unit {
    val context = LocalContext.current
    val cameraIntent = remember { ObjectHolder<Intent?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val result = if (activityResult.resultCode == Activity.RESULT_OK) {
            AttachmentResultHelper.withResultData(activityResult, cameraIntent.value).also { cameraIntent.value = null }
        } else {
            activityResult
        }
        onEvent(ChatPayloadEvent(result))
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        cameraIntent.value?.takeIf { isGranted }?.let { launcher.launch(it) } ?: run { cameraIntent.value = null }
    }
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

/** The upload modal ([UploadAttachment]): the attachment type selector under its title. */
@Composable
internal fun ChatUploadAttachmentModal(uiState: ChatSuccessState) {
    val modal = uiState.modalUiModel as? UploadAttachment ?: return
    AlertDialog(
        onDismissRequest = { modal.onAttachmentTypeClicked(null) },
        confirmButton = {},
        title = { modal.titleResId?.let { Text(stringResource(it)) } },
        text = { AttachmentTypeSelector({ modal.onAttachmentTypeClicked(null) }, modal.onAttachmentTypeClicked) },
    )
}

/** The files attached to the message being written, by name. */
@Composable
internal fun ChatInputAttachments(uiState: ChatSuccessState) {
    val attachments = uiState.messageAttachments.filterIsInstance<Attachment>()
    if (attachments.isEmpty()) return
    Row(Modifier.testTag("chatAttachments")) {
        attachments.forEach { Text(it.fileInfo.name, Modifier.padding(AppDimens.contentPadding)) }
    }
}
