/*
 * Semantics block that adds an unlabeled Dismiss accessibility action; every time it is applied, a
 * new CloseCallback is built that runs onClose and reports the action as handled.
 */
package com.oblelia.ui.components

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CloseSemantics(private val onClose: () -> Unit) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val callback = CloseCallback(onClose)
        receiver.set(SemanticsActions.Dismiss, AccessibilityAction(null, callback))
    }
}
