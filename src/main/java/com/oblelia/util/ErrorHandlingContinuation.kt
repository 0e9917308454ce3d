/*
 * Hands a read failure's throwable to DataStoreUtil.logReadError.
 */
package com.oblelia.util

class ErrorHandlingContinuation(private val dataStoreUtil: DataStoreUtil) {
    suspend fun run(throwable: Throwable) {
        dataStoreUtil.logReadError(throwable)
    }
}
