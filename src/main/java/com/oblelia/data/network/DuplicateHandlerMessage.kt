/*
 * Builds, when invoked, a log message naming the subscription id and client whose handler is
 * replaced.
 */
package com.oblelia.data.network

class DuplicateHandlerMessage(
    private val subscriptionId: Any,
    private val token: SubscriptionClient,
) : Function0<String> {
    override fun invoke(): String {
        return "Replacing previously registered handler for ${subscriptionId} ${token}"
    }
}
