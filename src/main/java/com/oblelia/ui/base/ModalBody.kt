/*
 * Sits between ModalHeader and ModalContentSlot: unless the group is skipped, it composes a
 * ModalContentSlot inside a provide call that sets localPageType from modalData.category.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.patterns.PageTypeProvider
import composehelpers.ComposableLambdas

class ModalBody(private val modalData: ModalConfig, private val modalContent: (Composer, Int) -> Unit, private val dirty: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Provides the modal's page type to the modal content
            val providedValue = PageTypeProvider.localPageType.b(modalData.category)
            // The key 774782820 lets the composer find this lambda's group again on recomposition;
            // dirty passes through untouched for ModalContentSlot to unpack.
            ComposableLambdas.provide(providedValue, ComposableLambdas.composableLambda(composer, 774782820, ModalContentSlot(dirty, modalContent)), composer, 48)
        }
    }
}
