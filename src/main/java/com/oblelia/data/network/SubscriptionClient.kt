package com.oblelia.data.network

/**
 * Identifies one collector of a subscription, so its handler can be told apart from others
 * registered for the same subscription.
 */
class SubscriptionClient
