package com.oblelia.ui.components

import com.oblelia.ui.components.modals.ImageViewerModal

/**
 * Lambda that invokes a modal's second callback.
 */
class ModalSecondActionInvoker(
    private val modalData: ImageViewerModal
) : () -> Unit {

    /**
     * Reads the callback from modalData at call time, not at construction.
     */
    override fun invoke() {
        modalData.imageShareCallback.invoke()
    }
}
