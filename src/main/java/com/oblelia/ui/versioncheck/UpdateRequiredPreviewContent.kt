/*
 * Function object rendering UpdateRequiredDismissPreview with the stored flags, lowest bit forced
 * on; the changedFlags it receives goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.versioncheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.UpdateRequiredDismissPreview

class UpdateRequiredPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        UpdateRequiredDismissPreview(composer, updateChangedFlags(this.changed or 1))
    }
}
