/*
 * Forwards each query string to the home event sink, wrapped as the message of an
 * ErrorMessageEvent.
 */
package com.oblelia.ui.home

class SearchQueryChangedHandler(
    private val onHomeEvent: (HomeEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onHomeEvent(
            ErrorMessageEvent(
                message = query,
            ),
        )
    }
}
