package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class BotSelectorContent(
    private val changed: Int,
    private val botSelectorFlowProvider: Function0<*>,
    private val onBotSelected: Function1<*, *>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Restart lambda that calls BotSelectorList again. This call takes the flags first, then the composer.
     * Adding bit 1 forces recomposition.
     */
    override fun invoke(composer: Composer, sourceComposer: Int) {
        BotSelectorList(
            updateChangedFlags(changed or 1),
            composer,
            botSelectorFlowProvider,
            onBotSelected,
        )
    }
}
