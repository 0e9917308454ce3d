/*
 * Builds a String callback that wraps the text in SearchSelectorBotSelected and sends it to
 * onHomeEvent.
 */
package com.oblelia.ui.home

private fun homeTextChangeForwarder(onHomeEvent: (HomeEvent) -> Unit) = { text: String ->
    onHomeEvent(SearchSelectorBotSelected(text))
}
