/*
 * Wraps a ViewerStateRepository for subscription use and adds no behavior.
 */
package com.oblelia.domain.usecases.subscription

import com.oblelia.data.repository.ViewerStateRepository

class SubscriptionViewerStateUseCase(val viewerStateRepository: ViewerStateRepository)
