/*
 * Function object rendering DismissVersionCheck with the captured onDismiss callback and the
 * stored flags, lowest bit forced on; the changedFlags argument goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.versioncheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.DismissVersionCheck

class VersionCheckDismissContent(private val changed: Int, private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        DismissVersionCheck(this.onDismiss, composer, updateChangedFlags(this.changed or 1))
    }
}
