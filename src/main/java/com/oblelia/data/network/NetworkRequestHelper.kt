package com.oblelia.data.network

/**
 * The name the DI graph (SwitchingProvider case 25) builds [SubscriptionConsistencyLogger] under:
 * the same four dependencies in the same order, and HomeViewModel takes it as its consistency logger.
 */
typealias NetworkRequestHelper = SubscriptionConsistencyLogger
