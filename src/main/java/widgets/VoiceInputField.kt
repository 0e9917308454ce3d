package widgets

import android.Manifest
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.oblelia.R
import com.oblelia.ui.message.SpeechInputEffectHandler

/**
 * The input bar in voice input mode (as VoiceInputFieldContent calls it): while the microphone may
 * be used, the device's speech recognizer listens ([SpeechInputEffectHandler]; without the
 * permission it is asked for) and hands what it hears to [onSpeechInput]; the field shows
 * [speechInput] between its cancel button and its edit (the text goes to the text field) and send
 * buttons, and reports the cancel and edit targets' bounds.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VoiceInputField(
    onSlideToCancelRect: (Rect) -> Unit,
    onEditRect: (Rect) -> Unit,
    highlightSlideToCancel: () -> Unit,
    highlightEdit: () -> Unit,
    onSpeechInput: (String) -> Unit,
    editModeProvider: () -> Boolean,
    onCancel: () -> Unit,
    onSend: () -> Unit,
    speechInput: () -> String,
    onEditClick: () -> Unit,
    onVoiceInputError: (String) -> Unit,
) {
    val context = LocalContext.current
    val permission = rememberPermissionState(Manifest.permission.RECORD_AUDIO)
    DisposableEffect(permission.status.isGranted) { SpeechInputEffectHandler(permission, context, onSpeechInput, onVoiceInputError)(this) }
    Row(Modifier.testTag("voiceInput"), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onCancel, modifier = Modifier.onGloballyPositioned { onSlideToCancelRect(it.boundsInRoot()) }) {
            Icon(Icons.Filled.Close, stringResource(R.string.message_dialog_cancel))
        }
        Text(speechInput(), Modifier.weight(1f))
        TextButton(onClick = onEditClick, modifier = Modifier.onGloballyPositioned { onEditRect(it.boundsInRoot()) }) {
            Text(stringResource(R.string.message_voice_edit))
        }
        IconButton(onClick = onSend) { Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.message_send)) }
    }
}
