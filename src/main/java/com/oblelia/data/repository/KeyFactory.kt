/*
 * Builds an available-bots page query from a string and an int, passing them to the constructor
 * int first. FACTORY is a shared instance.
 */
package com.oblelia.data.repository

import poe.graphql.PaginatedAvailableBotsQuery

class KeyFactory : (String, Int) -> PaginatedAvailableBotsQuery {
    override fun invoke(s: String, intValue: Int): PaginatedAvailableBotsQuery {
        return PaginatedAvailableBotsQuery(intValue, s)
    }

    companion object {
        val FACTORY = KeyFactory()
    }
}
