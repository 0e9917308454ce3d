package com.oblelia.ui.explore

class ItemVisibilityCoroutine(
    private val itemVisible: Boolean,
    private val itemVisibleMap: MutableMap<Int, Boolean>,
    private val index: Int,
    private val onRender: () -> Unit
) {
    fun invoke() {
        // Report the render only the first time the item becomes visible.
        if (itemVisible && itemVisibleMap[index] != true) {
            // Set before onRender, so a repeat call for this index never reports twice.
            itemVisibleMap[index] = true
            onRender()
        }
    }
}
