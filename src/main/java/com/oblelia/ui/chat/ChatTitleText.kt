/*
 * Composable body that draws ChatTitleSection with a stored modifier, title, line limit, colour,
 * alignment and text style. Everything it passes comes from the constructor, so each call redraws
 * the same title with the same flags.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import chatui.ChatTitleSection

class ChatTitleText(
    private val modifier: Modifier,
    private val title: String,
    private val maxLines: Int,
    private val color: Long,
    private val textAlign: Int,
    private val style: TextStyle,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored. The stored mask gets bit 0 set, and default goes
        // through unchanged in the last position.
        ChatTitleSection(
            modifier,
            title,
            maxLines,
            color,
            textAlign,
            style,
            composer,
            updateChangedFlags(this.changed or 1),
            default,
        )
    }
}
