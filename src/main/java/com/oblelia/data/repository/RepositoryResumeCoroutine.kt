/*
 * Suspend wrapper that calls resume on the messages repository when invoked.
 */
package com.oblelia.data.repository

class RepositoryResumeCoroutine(
    private val repository: MessagesRepositoryImpl
) {
    suspend operator fun invoke() {
        repository.resume()
    }
}
