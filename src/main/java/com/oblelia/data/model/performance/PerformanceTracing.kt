package com.oblelia.data.model.performance

import com.oblelia.testing.TestEnvironment

/**
 * Performance traces are recorded outside test environments only.
 */
object PerformanceTracing {
    val isEnabled: Boolean
        get() = !TestEnvironment.isTestEnvironment()
}
