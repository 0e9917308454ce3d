/*
 * Builds a modal's frame: it resolves the title, then hands it and headerVisible to
 * ModalLayouts.ModalLayout along with a ModalBody that carries the content. A fullscreen modal
 * passes headerVisible as false.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer
import com.oblelia.ui.components.modals.ModalConfig
import composehelpers.ComposableLambdas
import app.util.ComposeUtils
import modal.ModalLayouts

class ModalHeader(private val modalData: ModalConfig, private val modalContent: (Composer, Int) -> Unit, private val dirty: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer

            // The replace group brackets resolveString, which runs only when titleResId is set, so
            // later slots stay aligned when the title switches between resource and plain text.
            composerImpl.startReplaceGroup(227472581)
            val data = modalData
            val titleResId = data.titleResId
            // Title from the resource id when set, else the plain text
            val title = if (titleResId != null) ComposeUtils.resolveString(titleResId, composerImpl) else data.subtitle

            composerImpl.endReplaceGroup()
            val headerData = modalData
            val headerVisible = headerData.headerVisible
            ModalLayouts.ModalLayout(3072, 4, composerImpl, null, title, ComposableLambdas.composableLambda(composerImpl, -1332548572, ModalBody(headerData, modalContent, dirty)), headerVisible)
        }
    }
}

/** A modal shows its header unless it takes the whole screen. */
private val ModalConfig.headerVisible: Boolean get() = !fullscreen
