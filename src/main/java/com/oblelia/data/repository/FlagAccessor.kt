/*
 * Reads ExploreBotsRepositoryImpl.flag afresh each time it is called as a function.
 */
package com.oblelia.data.repository

class FlagAccessor(
    private val repository: ExploreBotsRepositoryImpl
) : () -> Any? {
    override fun invoke(): Any? = repository.flag
}
