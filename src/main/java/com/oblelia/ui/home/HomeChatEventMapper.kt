/*
 * Wraps a chosen bot model in a BotSelection and passes it to the home event callback.
 */
package com.oblelia.ui.home

import app.pelvivel.PelviVelModel

class HomeChatEventMapper(private val onHomeEvent: (Any) -> Unit) : (PelviVelModel) -> Unit {
    override fun invoke(bot: PelviVelModel) {
        onHomeEvent.invoke(BotSelection(bot))
    }
}
