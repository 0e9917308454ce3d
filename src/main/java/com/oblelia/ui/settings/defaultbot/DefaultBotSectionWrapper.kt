/*
 * Restart lambda for DefaultBotSection: it holds the bot, the click callback and the changed
 * flags, and re-invokes the section with the lowest flag bit set.
 */
package com.oblelia.ui.settings.defaultbot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.bot.DefaultBotModel
import common.DefaultBotSection

class DefaultBotSectionWrapper(
    private val changed: Int,
    private val selectedDefaultBot: DefaultBotModel,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DefaultBotSection(selectedDefaultBot, onClick, composer, updateChangedFlags(changed or 1))
    }
}
