package voiceinput

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.message.VoiceInputBarLambda
import com.oblelia.ui.util.compose
import g0.ModifierButton
import widgets.WidgetComposables

/**
 * The voice field's bar, in the compiled form VoiceInputBarLambda and g0.SpeechInput call it: the
 * cancel target ([WidgetComposables.SlideToCancel]), the speech heard so far ([speechInput]), the
 * edit button ([onEditClick]; its bounds are the edit target) and the send button ([ModifierButton]).
 */
@Suppress("UNCHECKED_CAST")
fun VoiceInputBar(
    viewHeightProvider: () -> Float,
    onSlideToCancelRect: (Any?) -> Unit,
    onEditRect: (Any?) -> Unit,
    highlightSlideToCancel: () -> Boolean,
    highlightEdit: () -> Boolean,
    editModeProvider: () -> Boolean,
    onCancel: () -> Unit,
    onSend: () -> Unit,
    speechInput: () -> Unit,
    onEditClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x56f1b0a2)
    c.compose {
        Row(Modifier.testTag("voiceInput"), verticalAlignment = Alignment.CenterVertically) {
            WidgetComposables.SlideToCancel(highlightSlideToCancel, editModeProvider, onCancel, onSlideToCancelRect, { 0.dp }, { _, _ -> null }, currentComposer, 0)
            Text((speechInput as () -> String)(), Modifier.weight(1f))
            TextButton(onClick = onEditClick, modifier = Modifier.onGloballyPositioned { onEditRect(it.boundsInRoot()) }) {
                Text(stringResource(R.string.message_voice_edit))
            }
            ModifierButton(0, 0, currentComposer, Modifier, onSend)
        }
    }
    c.endRestartGroup()?.updateScope(
        VoiceInputBarLambda(viewHeightProvider, onSlideToCancelRect, onEditRect, highlightSlideToCancel, highlightEdit, editModeProvider,
            onCancel, onSend, speechInput, onEditClick, changed)
    )
}
