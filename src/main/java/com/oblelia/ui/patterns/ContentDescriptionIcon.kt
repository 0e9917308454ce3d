/*
 * Slot lambda that draws the button icon vector from IconVectors, labelled with the captured
 * contentDescription. It skips the group when the flags masked with 11 equal 2 and the composer is
 * skipping.
 */
package com.oblelia.ui.patterns

import com.oblelia.ui.util.compose
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import icons.IconVectors
import kotlin.jvm.internal.Lambda

class ContentDescriptionIcon(
    private val contentDescription: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.compose { Icon(IconVectors.buttonIcon(), contentDescription) }
        }
    }
}
