/*
 * Captures a modifier, a close callback and content so ModalWrapper can be passed around as one
 * value and later called with all three in the same order.
 */
package com.oblelia.ui.components.modals

import ag.ModalWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-invokes ModalWrapper with the captured arguments.
class ModalWrapperLambda(
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ModalWrapper(modifier, onClose, content)
    }
}
