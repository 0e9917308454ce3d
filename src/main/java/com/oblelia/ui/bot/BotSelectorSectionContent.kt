package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

class BotSelectorSectionContent(
    private val changed: Int,
    private val botSelectorFlowProvider: Function0<*>,
    private val onBotSelected: Function1<*, *>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Calls f5_2.d again with the flags first, unlike the section calls. Setting bit 1 of changed
     * forces recomposition, and the incoming sourceComposer is not used.
     */
    override fun invoke(composer: Composer, sourceComposer: Int) {
        f5_2.d(
            updateChangedFlags(changed or 1),
            composer,
            botSelectorFlowProvider,
            onBotSelected,
        )
    }
}
