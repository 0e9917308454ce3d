/*
 * Restart lambda that calls f5_2.b again with the captured content slot each time it is invoked.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

class ContentWrapperRecomposer(
    private val changed: Int,
    private val content: Function2<Composer?, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // Or-ing 1 into changed sets the lowest bit before updateChangedFlags adjusts the flags.
        f5_2.b(
            content,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
