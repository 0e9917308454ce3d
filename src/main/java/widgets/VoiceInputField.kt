package widgets

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntRect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.oblelia.ui.message.SpeechInputComposable
import com.oblelia.ui.message.SpeechInputEffectHandler
import com.oblelia.ui.message.ViewHeightEffect

/**
 * The input bar in voice input mode (as VoiceInputFieldContent calls it): while the microphone may
 * be used, the device's speech recognizer listens ([SpeechInputEffectHandler]; without the
 * permission it is asked for) and hands what it hears to [onSpeechInput]; the bar
 * ([SpeechInputComposable], over the view's height that [ViewHeightEffect] keeps) shows
 * [speechInput] between its cancel button and its edit (the text goes to the text field) and send
 * buttons, and reports the cancel and edit targets' bounds.
 */
@Suppress("UNCHECKED_CAST")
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
    val view = LocalView.current
    val viewHeight = remember { mutableIntStateOf(0) }
    DisposableEffect(view) { ViewHeightEffect(view, viewHeight)(this) }
    SpeechInputComposable(
        viewHeight, onSlideToCancelRect as (IntRect?) -> Unit, onEditRect as (IntRect?) -> Unit, highlightSlideToCancel as () -> Boolean,
        highlightEdit as () -> Boolean, editModeProvider, onCancel, onSend, speechInput as () -> Unit, onEditClick, 0,
    )(currentComposer, 0)
}
