/*
 * Click callback that forwards its fixed category to the home event sink as a HomeBotNameEvent.
 */
package com.oblelia.ui.home

class CategoryClickHandler(
    private val category: String,
    private val onHomeEvent: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHomeEvent(
            HomeBotNameEvent(
                category,
            ),
        )
    }
}
