/*
 * Reads the bot results; the cast throws unless successState is a BotsSearchUiState.
 */
package com.oblelia.ui.explore

class SuccessStateAccessor(private val successState: SearchState) : () -> Any{
    override fun invoke(): Any {
        return (successState as BotsSearchUiState).bots
    }
}
