/*
 * Replays a call to the Text composable from the common package, not the material3 one, with the
 * captured string. p2 is ignored, and changed gets bit 0 set.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.Text
import kotlin.jvm.internal.Lambda

class TextLambda(
    private val text: String,
    private val changed: Int,
    ) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        Text(
            text = this.text,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
        )
    }
}
