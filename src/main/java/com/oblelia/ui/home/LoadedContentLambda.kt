package com.oblelia.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2

// Restarts the loaded content on recomposition, with the forced-change bit added to the captured flags.
internal class LoadedContentLambda(
    private val loadedStateProvider: () -> LoadedHomeUiState?,
    private val onClose: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is ignored. A captured changed of 6 reaches LoadedHomeContent as 7, since or 1 sets
     * the lowest bit.
     */
    override fun invoke(composer: Composer, force: Int) {
        LoadedHomeContent(loadedStateProvider, onClose, composer, x_2.o(changed or 1))
    }
}
