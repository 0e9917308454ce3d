package com.oblelia.data.paging

import com.oblelia.data.model.logging.AppLogger
import java.util.concurrent.locks.ReentrantReadWriteLock
import logging.logError as e
import p3.IGUN.GtQbOKvbRdHW

/**
 * Stores pages by key and maps each item id to the page that owns it. These methods never take
 * lock themselves; callers must.
 */
class InMemoryData(val dedupe: (Any, Any) -> Any) {
    val loadDataByKey: LinkedHashMap<String?, LoadDataInternal> = LinkedHashMap()
    val idToLoadData: LinkedHashMap<Any?, LoadDataInternal> = LinkedHashMap()
    val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    /**
     * Stores [loadData] under [key] and resolves items whose id already belongs to another page.
     * Returns whether previously stored data was changed.
     */
    fun insertLoadData(key: String?, loadData: LoadDataInternal): Boolean {
        var changed = false

        // Moves the item with [id] from [owner] to the newly inserted page.
        fun replaceEntry(owner: LoadDataInternal, id: Any?) {
            owner.dataById.remove(id)
            // Ownership moves to the incoming page, and the item stays in loadData.dataById.
            idToLoadData[id] = loadData
            changed = true
        }

        fun removeEntry(owner: LoadDataInternal, id: Any?) {
            owner.dataById.remove(id)
        }

        // Lets [dedupe] decide which copy of a duplicated item is kept.
        fun resolveDuplicate(existing: DataWrapper, incoming: DataWrapper, id: Any?, owner: LoadDataInternal) {
            val existingData = existing.data
            val incomingData = incoming.data
            val kept = dedupe(existingData, incomingData)
            val dataById = loadData.dataById
            // Identity, not equality, decides the winner. An equal but newly created object goes
            // to the error branch.
            if (kept === existingData) {
                dataById.remove(id)
            } else if (kept === incomingData) {
                replaceEntry(owner, id)
            } else {
                AppLogger.e("InMemoryData", "dedupe did not return input data")
                dataById.remove(id)
            }
        }

        val previous = loadDataByKey[key]
        // Replacing a stored page counts as a change. Its ids are unmapped first so the new page's
        // items can claim them.
        if (previous != null) {
            changed = true
            for (id in previous.dataById.keys) {
                idToLoadData.remove(id)
            }
        }
        loadDataByKey[key] = loadData
        // This iterates a copy, because resolution may remove entries from loadData.dataById.
        for (wrapper in loadData.dataById.values.toList()) {
            val id = wrapper.id
            val owner = idToLoadData[id]
            if (owner == null) {
                idToLoadData[id] = loadData
                continue
            }
            val existing = owner.dataById[id]
            // The index is inconsistent here; the incoming page simply takes ownership.
            if (existing == null) {
                AppLogger.e(
                    "InMemoryData",
                    "id in idToLoadDataInternalMap but not in its data: id=" + id + GtQbOKvbRdHW.XrDAhJAXOcT + idToLoadData
                )
                idToLoadData[id] = loadData
                continue
            }
            // Network data beats cache data in either order, and same-source duplicates go to
            // dedupe. For example, a cached stored item meeting a network incoming one is removed
            // from its old page.
            when (existing.source) {
                LoadState.CACHE -> when (wrapper.source) {
                    LoadState.CACHE -> resolveDuplicate(existing, wrapper, id, owner)
                    LoadState.NETWORK -> replaceEntry(owner, id)
                    else -> Unit
                }
                LoadState.NETWORK -> when (wrapper.source) {
                    // The incoming cached copy is dropped without marking a change.
                    LoadState.CACHE -> removeEntry(loadData, id)
                    LoadState.NETWORK -> resolveDuplicate(existing, wrapper, id, owner)
                    else -> Unit
                }
                else -> Unit
            }
        }
        // Adding only new ids under a new key returns false.
        return changed
    }

    /**
     * Removes all pages chained after the page stored under [key], unless [loadData] continues
     * with the same cursor. Returns whether anything was removed.
     */
    fun removeOldLoadData(key: String?, loadData: LoadDataInternal): Boolean {
        val existing = loadDataByKey[key] ?: return false
        // The same cursor with more pages to come means the chain after this page is still valid.
        if (loadData.hasNextPage && existing.endCursor == loadData.endCursor) {
            return false
        }
        // Follows the chain through endCursor keys until a cursor is missing or has no stored page.
        // The page under key itself is kept.
        var next: LoadDataInternal? = existing
        while (next != null) {
            next = next.endCursor?.let { loadDataByKey.remove(it) }
            if (next != null) {
                for (wrapper in next.dataById.values) {
                    idToLoadData.remove(wrapper.id)
                }
            }
        }
        // This returns true even when no following page was found.
        return true
    }

    companion object
}
