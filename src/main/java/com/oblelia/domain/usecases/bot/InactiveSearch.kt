/*
 * A SearchState that carries a search term and compares by value.
 */
package com.oblelia.domain.usecases.bot

data class InactiveSearch(val searchTerm: String) : SearchState
