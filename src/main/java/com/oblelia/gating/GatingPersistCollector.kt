package com.oblelia.gating

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes the gating flags to storage on the IO dispatcher.
class GatingPersistCollector(private val store: GatingStore) {
    suspend operator fun invoke(gating: PoeGating) {
        // Storage is read once before switching threads, so the write goes to the storage present
        // when the call began.
        val storage = store.storage
        withContext(Dispatchers.IO) { storage.persist(gating) }
    }
}
