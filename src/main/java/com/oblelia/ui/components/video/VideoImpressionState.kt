/*
 * Extends ImpressionState so that removing a key that was visible also calls onVisibleItemRemoved.
 * Visibility is read from a snapshot before super.remove runs, since that call may change
 * visibleItems.
 */
package com.oblelia.ui.components.video

import androidx.lifecycle.Lifecycle
import com.oblelia.ui.components.logging.ImpressionState

class VideoImpressionState(
    lifecycle: Lifecycle,
    visibilityThreshold: Float,
    val onVisibleItemRemoved: ((Any) -> Unit)
) : ImpressionState(
    lifecycle,
    visibilityThreshold
) {

    override fun remove(key: Any) {
        val wasInImpression = visibleItems.toMap().containsKey(key)
        super.remove(key)
        if (wasInImpression) {
            onVisibleItemRemoved(key)
        }
    }
}
