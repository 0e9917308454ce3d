/*
 * Draws the selection checkbox at the end of a message row. Inside the captured RowScope it adds
 * 16 dp of end padding, centres the box vertically and colours it with the theme accent. Each
 * toggle is reported through MessageSelectLambda, which receives the message model and
 * onChatEvent. isSelected sets the checked state, so the box shows what the caller holds rather
 * than any state of its own.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblelia.data.repository.MessageModel
import composables.checkboxColors
import kotlin.jvm.internal.Lambda
import app.theme.ThemeSchemes
import app.theme.accent
import com.oblelia.ui.util.compose

class SelectableRowLambda(
    private val thisRow: RowScope,
    private val isSelected: Boolean,
    private val dirty: Int,
    private val onChatEvent: (Any?) -> Unit,
    private val messageModel: MessageModel,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows it.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val controlColors =
                checkboxColors(ThemeSchemes.currentScheme(composer).accent, 0L, 0L, 0L, composer, 62)
            composer.startReplaceableGroup(759767244)
            composer.endReplaceableGroup()
            val modifier = with(thisRow) {
                Modifier.padding(end = 16.dp).align(Alignment.CenterVertically)
            }
            composer.compose { Checkbox(
                checked = isSelected,
                onCheckedChange = MessageSelectLambda(messageModel, onChatEvent),
                modifier = modifier,
                colors = controlColors,
            ) }
        }
    }
}
