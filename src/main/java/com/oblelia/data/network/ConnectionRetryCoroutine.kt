package com.oblelia.data.network

import ag.f1_2

/**
 * Suspending body used by TChannelDelegate: passes the Apollo client to [f1_2.h4], then calls
 * resetAction with true.
 */
internal class ConnectionRetryCoroutine(private val delegate: TChannelDelegate) {
    suspend fun invoke() {
        val apolloClient = delegate.apolloClientLazy.value
        f1_2.h4(apolloClient)
        // Runs only after h4 returns. If h4 throws, resetAction is not invoked.
        delegate.resetAction.invoke(true)
    }
}
