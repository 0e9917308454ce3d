package g0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import com.oblelia.R
import com.oblelia.ui.message.EditModeToggleComposable
import com.oblelia.ui.message.ModifierButtonComposable
import com.oblelia.ui.util.compose
import voiceinput.VoiceInputBar

/** The voice field's bar as SpeechInputComposable calls it ([VoiceInputBar], the height as a Float). */
@Suppress("UNCHECKED_CAST")
fun SpeechInput(
    viewHeightProvider: () -> Int,
    onSlideToCancelRect: (IntRect?) -> Unit,
    onEditRect: (IntRect?) -> Unit,
    highlightSlideToCancel: () -> Boolean,
    highlightEdit: () -> Boolean,
    editModeProvider: () -> Boolean,
    onCancel: () -> Unit,
    onSend: () -> Unit,
    speechInput: () -> Unit,
    onEditClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = VoiceInputBar(
    { viewHeightProvider().toFloat() }, onSlideToCancelRect as (Any?) -> Unit, onEditRect as (Any?) -> Unit, highlightSlideToCancel,
    highlightEdit, editModeProvider, onCancel, onSend, speechInput, onEditClick, composer, changed,
)

/** The voice field's send button, in the compiled form ModifierButtonComposable calls it. */
fun ModifierButton(changed: Int, default: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    val c = composer.startRestartGroup(0x2b7c9e41)
    c.compose {
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.message_send)) }
    }
    c.endRestartGroup()?.updateScope(ModifierButtonComposable(changed, default, modifier, onClick))
}

/**
 * The voice bar's edit target, in the compiled form EditModeToggleComposable calls it: it fills the
 * column it is placed in and reports its bounds to [onEditRect].
 */
fun EditModeToggle(
    thisEditModeToggle: f0_2,
    editModeProvider: () -> Boolean,
    onEditRect: (Rect) -> Unit,
    highlightEdit: () -> Boolean,
    lockScaleAnimation: (Any?, Any?) -> Unit,
    arrowDpOffset: () -> Dp,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x6e2d4b37)
    c.compose { Spacer(Modifier.fillMaxSize().onGloballyPositioned { onEditRect(it.boundsInRoot()) }) }
    c.endRestartGroup()?.updateScope(
        EditModeToggleComposable(thisEditModeToggle, editModeProvider, onEditRect, highlightEdit, lockScaleAnimation, arrowDpOffset, changed)
    )
}
