package com.oblelia.ui.explore

import com.oblelia.data.repository.ExploreUsersData

/**
 * itemVisibleMap is keyed by index, so once an index is marked, later items at that index never
 * report.
 */
class ExploreItemVisibilityEffect(
    private val itemVisible: Boolean,
    private val itemVisibleMap: MutableMap<Int, Boolean>,
    private val index: Int,
    private val onRender: (Long) -> Unit,
    private val exploreUsersData: ExploreUsersData
) {
    suspend fun run() {
        // Reports an item's render only the first time it becomes visible.
        if (itemVisible && itemVisibleMap[index] != true) {
            itemVisibleMap[index] = true
            onRender(exploreUsersData.uid)
        }
    }
}
