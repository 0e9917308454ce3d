package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import com.oblelia.ui.bot.PelviVelStateSection

class PelviVelStateSectionContent(
    private val pelviVelState: PelviVelState,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Restart lambda that calls PelviVelStateSection again with the captured state. Setting bit 1
     * forces recomposition, and sourceComposer is ignored.
     */
    override fun invoke(composer: Composer, sourceComposer: Int) {
        PelviVelStateSection(
            pelviVelState,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
