package com.oblelia.data.repository

interface EntityRepository {
    /**
     * [EntityFound] when the handle names a user, [EntityMissing] when it names a bot, null when
     * the server knows neither or the query fails.
     */
    suspend fun fetchEntityType(handle: String): Any?
}

/** The handle belongs to a user, whose profile opens. */
object EntityFound

/** The handle belongs to no user: a chat opens under it. */
object EntityMissing
