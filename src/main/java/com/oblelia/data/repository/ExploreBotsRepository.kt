/*
 * Exposes the explore bot categories as an observable map keyed by string.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.flow.StateFlow

interface ExploreBotsRepository {
    val categories: StateFlow<Map<String, ExploreBotsCategory>>
}
