/*
 * Supplies the query string fixed at construction each time it is called.
 */
package com.oblelia.ui.bot

class SearchQueryProvider(
    private val query: String
) : () -> String {
    override fun invoke(): String {
        return query
    }
}
