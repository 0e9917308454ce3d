package voiceinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import chatviews.MiddleContent
import com.oblelia.ui.message.VoiceInputBarLambda
import com.oblelia.ui.util.compose
import g0.EditModeToggle
import g0.ModifierButton
import widgets.WidgetComposables

/**
 * The voice field's bar, in the compiled form VoiceInputBarLambda and g0.SpeechInput call it: the
 * cancel target ([WidgetComposables.SlideToCancel]), the middle ([MiddleContent]: the speech heard so
 * far and the Edit button), over it the edit target ([EditModeToggle], whose bounds go to [onEditRect])
 * and the send button ([ModifierButton]).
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
            Box(Modifier.weight(1f)) {
                MiddleContent(editModeProvider, onEditClick, speechInput, onSend, currentComposer, 0)
                Column(Modifier.matchParentSize()) {
                    EditModeToggle(this, editModeProvider, onEditRect, highlightEdit, { _, _ -> }, { 0.dp }, currentComposer, 0)
                }
            }
            ModifierButton(0, 0, currentComposer, Modifier, onSend)
        }
    }
    c.endRestartGroup()?.updateScope(
        VoiceInputBarLambda(viewHeightProvider, onSlideToCancelRect, onEditRect, highlightSlideToCancel, highlightEdit, editModeProvider,
            onCancel, onSend, speechInput, onEditClick, changed)
    )
}
