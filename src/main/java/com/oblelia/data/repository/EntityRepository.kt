package com.oblelia.data.repository

interface EntityRepository {
    /**
     * The type name of the entity a handle names, or null.
     */
    suspend fun getEntityType(handle: String): Any?
}
