/*
 * Runs onDismissRequest and then onClick, in that order, as one no-argument callback.
 */
package com.oblelia.ui.message

import kotlin.jvm.internal.Lambda

class DismissThenClickAction(
    val onDismissRequest: () -> Unit,
    val onClick: () -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        onDismissRequest()
        onClick()
    }
}
