/*
 * On each tick, discards the tick value and resets the owner's caches.
 */
package com.oblelia.data.repository

class TimerTickHandler(private val owner: UserRepositoryImpl) : (Number) -> Unit {
    override operator fun invoke(value: Number) {
        value.toLong()
        owner.resetCaches()
    }
}
