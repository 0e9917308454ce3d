/*
 * Function object rendering RetryContent with the captured onRetry callback and the stored flags,
 * lowest bit forced on; the incoming changedFlags goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.viewer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.RetryContent

class RetryContentWrapper(private val changed: Int, private val onRetry: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        RetryContent(this.onRetry, composer, updateChangedFlags(this.changed or 1))
    }
}
