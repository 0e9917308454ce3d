package com.oblelia.domain.usecases.subscription

import com.oblelia.data.repository.ViewerStateRepository

/**
 * Tells whether the viewer is entitled to subscriber features, from the viewer state the server
 * last sent.
 */
class SubscriptionEntitlementChecker(
    val viewerStateRepository: ViewerStateRepository,
)
