/*
 * Restart callback that runs BotPromptSection again with the captured state and prompt; OR-ing 1
 * into changed sets the force bit, so the section recomposes instead of skipping.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import com.oblelia.ui.bot.BotPromptSection

class BotPromptContent(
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
