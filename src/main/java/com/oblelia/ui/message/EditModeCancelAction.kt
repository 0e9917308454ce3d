/*
 * Calls onCancel only when editModeProvider reports true at the moment of invocation; otherwise it
 * does nothing.
 */
package com.oblelia.ui.message

import kotlin.jvm.internal.Lambda

class EditModeCancelAction(
    val editModeProvider: () -> Boolean,
    val onCancel: () -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        if (editModeProvider()) {
            onCancel()
        }
    }
}
