package com.oblelia.ui.message

import androidx.compose.runtime.Composer

class RemovableContent(
    private val changed: Int,
    private val onRemoveClick: () -> Unit,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. RemovableItem always gets changed with its lowest bit set,
     * passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        RemovableItem(onRemoveClick, content, composer, androidx.compose.runtime.updateChangedFlags(changed or 1));
    }
}
