/*
 * Builds a ClientSubscription from the Apollo client read from the model on each call, plus a
 * lambda that creates the subscription on first use. The lazy delegate caches that result, so the
 * provider runs at most once for each invocation.
 */
package com.oblelia.data.network

internal class SubscriptionFactory(
    private val autoSubscriptionsModel: AutoSubscriptionsModel,
    private val subscriptionProvider: ServiceFactoryLambda,
) : () -> ClientSubscription {

    override fun invoke(): ClientSubscription {
        val subscription = lazy { subscriptionProvider() as com.apollographql.apollo3.api.Subscription<*> }
        val client: com.apollographql.apollo3.ApolloClient = autoSubscriptionsModel.apolloClient.get()
        val subscriptionLambda = SubscriptionLambda(subscription)
        return ClientSubscription(client, subscriptionLambda)
    }
}
