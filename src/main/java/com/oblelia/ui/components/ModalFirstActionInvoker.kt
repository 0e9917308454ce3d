package com.oblelia.ui.components

import com.oblelia.ui.components.modals.ImageViewerModal

/**
 * Lambda that invokes a modal's first callback.
 */
class ModalFirstActionInvoker(
    private val modalData: ImageViewerModal
) : () -> Unit {

    /**
     * Reads the callback from modalData at call time, not at construction.
     */
    override fun invoke() {
        modalData.imageSaveCallback.invoke()
    }
}
