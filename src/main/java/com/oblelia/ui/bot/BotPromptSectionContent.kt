/*
 * Behaves like BotPromptContent: it calls BotPromptSection with the captured state and prompt, and
 * sets bit 1 in changed so that call recomposes.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import com.oblelia.ui.bot.BotPromptSection

class BotPromptSectionContent(
    private val pelviVelState: PelviVelState,
    private val prompt: String,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, sourceComposer: Int) {
        BotPromptSection(
            pelviVelState,
            prompt,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
