/*
 * Packs a bot name and an integer type into a BotNavigationType and forwards it to the wrapped
 * handler.
 */
package com.oblelia.navigation

import com.oblelia.ui.chat.BotNavigationType

class BotNavigationTypeHandler(
    private val handleNavigationType: (BotNavigationType) -> Unit
) : (String, Int) -> Unit {
    override fun invoke(botName: String, type: Int) {
        handleNavigationType.invoke(BotNavigationType(botName, type))
    }
}
