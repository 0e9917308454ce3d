/*
 * Deferred BotScreens.exploreBots call that passes the stored bots data and event callback, with
 * the saved changed value's lowest bit set. invoke's own flags are not used.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.components.modals.YourBots
import screens.BotScreens
import screens.exploreBots

class ExploreBotsContent(
    private val data: YourBots,
    private val onExploreBotsEvent: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        BotScreens.exploreBots(data, onExploreBotsEvent, composer, updateChangedFlags(changed or 1))
    }
}
