/*
 * Stores the subscription flag, the star-projected Pair and both callbacks, then hands them to
 * ComputePointsBanner unchanged whenever invoked within a composition.
 */
package com.oblelia.ui.computepoints

import androidx.compose.runtime.Composable
import composables.ComputePointsBanner

class ComputePointsBannerWrapper(
    private val isSubscribed: Boolean,
    private val bannerTypeAndPercent: Pair<*, *>,
    private val onLinkClicked: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ComputePointsBanner(
            isSubscribed,
            bannerTypeAndPercent,
            onLinkClicked,
            onDismiss
        )
    }
}
