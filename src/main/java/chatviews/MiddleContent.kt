/*
 * Draws the voice bar's middle as a row, inside a restart group. The heard speech fills the space,
 * and an Edit button sits at the end. MiddleContentSlot reruns the drawing with the same receiver
 * and arguments. editModeProvider and onSend are only passed on to it.
 */
package chatviews

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.message.MiddleContentSlot
import com.oblelia.ui.util.compose

/**
 * The voice bar's middle, in the compiled form MiddleContentSlot calls it: the speech heard so far
 * ([speechInput]) and the Edit button ([onEditClick]).
 */
@Suppress("UNCHECKED_CAST")
fun y_2.MiddleContent(
    editModeProvider: () -> Boolean,
    onEditClick: () -> Unit,
    speechInput: () -> Unit,
    onSend: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // This restart group must be closed by endRestartGroup at the end of the function.
    val c = composer.startRestartGroup(0x3c5e7a14)
    c.compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // speechInput is called as a String-returning function, and its result is shown.
            // weight(1f) takes the free width, keeping the Edit button at the row's end.
            Text((speechInput as () -> String)(), Modifier.weight(1f))
            // Tapping Edit calls onEditClick.
            TextButton(onClick = onEditClick) { Text(stringResource(R.string.message_voice_edit)) }
        }
    }
    // The scope returned here, if any, reruns MiddleContentSlot with this y_2 receiver and all the
    // arguments, including the changed flags.
    c.endRestartGroup()?.updateScope(MiddleContentSlot(this, editModeProvider, onEditClick, speechInput, onSend, changed))
}
