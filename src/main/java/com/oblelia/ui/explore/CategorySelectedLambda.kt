/*
 * Wraps a selected category string in a CategorySelectedEvent and passes it on.
 */
package com.oblelia.ui.explore

class CategorySelectedLambda(
    private val onEvent: (ExploreBotEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(selectedCategory: String) {
        onEvent(CategorySelectedEvent(selectedCategory))
    }
}
