package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class BotSelectorSectionContent(
    private val changed: Int,
    private val botSelectorFlowProvider: Function0<*>,
    private val onBotSelected: Function1<*, *>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Calls BotSelectorList again with the flags first, unlike the section calls. Setting bit 1 of changed
     * forces recomposition, and the incoming sourceComposer is not used.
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
