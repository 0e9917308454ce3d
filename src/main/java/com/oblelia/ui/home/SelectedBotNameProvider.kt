package com.oblelia.ui.home

import app.pelvivel.PelviVelModel

class SelectedBotNameProvider(
    private val selectedBotProvider: () -> Any,
) : () -> Any {
    override fun invoke(): Any {
        // Returns the bot's message point limit; any value other than PelviVelModel throws
        // ClassCastException.
        return (selectedBotProvider() as PelviVelModel).messagePointLimitModel.limit
    }
}
