/*
 * Restart lambda that calls clickableContent again with the same onClick each time the composer
 * invokes it.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.clickableContent
import kotlin.jvm.internal.Lambda

class ClickableRecomposer(
    private val changed: Int,
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // Or-ing 1 into the captured changed flags sets the lowest bit before updateChangedFlags
        // rewrites them for the new call.
        clickableContent(onClick, composer, updateChangedFlags(changed or 1))
    }
}
