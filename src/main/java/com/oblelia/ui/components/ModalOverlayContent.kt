/*
 * Restart lambda that recomposes the image-viewer modal overlay with the stored modal data and
 * background-click handler. It sets the low bit of the stored change flags before passing them
 * through updateChangedFlags.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.components.modals.ImageViewerModal
import overlay.OverlaySupport

class ModalOverlayContent(
    private val modalData: ImageViewerModal,
    private val onBgClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        OverlaySupport.modalOverlay(modalData, onBgClick, composer, updateChangedFlags(changed or 1))
    }
}
