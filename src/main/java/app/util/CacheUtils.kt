package app.util

import java.util.UUID

object CacheUtils {
    /**
     * A new random id, such as the id of a search experience.
     */
    fun generateId(): String = UUID.randomUUID().toString()
}
