/*
 * Composable body that draws ChatHeaderWithIcon from the stored image and header resource ids,
 * leading icon and annotated text.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import chatui.ChatHeaderWithIcon

class ChatHeaderWithIconContent(
    private val imageResId: Int,
    private val leadingIcon: (Composer?, Int) -> Unit,
    private val headerResId: Int,
    private val text: AnnotatedString,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 is set on the stored mask, which Compose treats as a forced call, and the incoming
        // changed value is not used.
        ChatHeaderWithIcon(imageResId, leadingIcon, headerResId, text, composer, updateChangedFlags(this.changed or 1))
    }
}
