/*
 * Stores the long-pressed attachment in shared mutable state, where other code can read it.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

internal class LongPressImageSetter(
    private val longPressedImage: MutableState<Attachment?>
) : (Attachment) -> Unit {
    override fun invoke(it: Attachment) {
        longPressedImage.value = it
    }
}
