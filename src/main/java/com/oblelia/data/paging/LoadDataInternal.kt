/*
 * Wraps a page with its source and indexes its items by the id that idProvider returns, keeping
 * the order in which they were loaded.
 */
package com.oblelia.data.paging

data class LoadDataInternal internal constructor(
    val loadData: LoadData,
    val source: LoadState,
    val idProvider: (Any) -> Any?,
) {
    val dataById: LinkedHashMap<Any?, DataWrapper>
    val endCursor: String?
    val hasNextPage: Boolean

    init {
        // The map uses insertion order (accessOrder false), so an item whose id repeats overwrites
        // the earlier value but keeps its first slot.
        val map = LinkedHashMap<Any?, DataWrapper>(16, 0.75f, false)
        for (item in loadData.data) {
            map[idProvider(item)] = DataWrapper(source, idProvider(item), item)
        }
        dataById = map
        endCursor = loadData.endCursor
        hasNextPage = loadData.hasNextPage
    }
}
