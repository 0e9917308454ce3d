/*
 * Adapts the bot selector to a (Composer, Int) composable lambda: every argument except the
 * composer is fixed when the object is built, and invoke forwards them to BotSelector.botSelector.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import botselector.BotSelector
import com.oblelia.data.model.bot.ChatBotModel

class BotSelectorContent2(
    private val modifier: Modifier,
    private val selectedBotProvider: () -> ChatBotModel?,
    private val onBotSelectorClick: () -> Unit,
    private val horizontalSelectorBotsProvider: () -> List<ChatBotModel>,
    private val onBotClick: (ChatBotModel) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags given to invoke are ignored; the stored changed value gets bit 0 set before
        // updateChangedFlags, so a stored 4 is sent as updateChangedFlags(5).
        BotSelector.botSelector(
            modifier,
            selectedBotProvider,
            onBotSelectorClick,
            horizontalSelectorBotsProvider,
            onBotClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
