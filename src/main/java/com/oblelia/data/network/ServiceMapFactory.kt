/*
 * Builds a map from each subscription class registered with the owner to a handler that is created
 * only when first needed. Each value is a lazy whose initializer is either a ClientFactory paired
 * with a LongToTypeFactory entry or a SubscriptionFactory paired with a ServiceFactoryLambda
 * entry, all bound to the same owner. Any class without a branch below throws, so each new
 * subscription type the owner can hold needs a matching case here.
 */
package com.oblelia.data.network

import poe.graphql.ChatAddedSubscription
import poe.graphql.ChatMemberAddedSubscription
import poe.graphql.ChatModalStateChangedSubscription
import poe.graphql.ChatSettingsUpdatedSubscription
import poe.graphql.ChatTitleUpdatedSubscription
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageCreatedSubscription
import poe.graphql.MessageDeletedSubscription
import poe.graphql.MessagePointLimitUpdatedSubscription
import poe.graphql.ViewerStateUpdatedSubscription
import kotlin.reflect.KClass

/**
 * As a Function0 it can be passed wherever a no-argument producer of this map is expected, and
 * each call builds a fresh map.
 */
class ServiceMapFactory(private val owner: AutoSubscriptionsModel) : Function0<Map<KClass<*>, Lazy<SubscriptionHandler<*>>>> {
    override fun invoke(): Map<KClass<*>, Lazy<SubscriptionHandler<*>>> {
        return buildMap<KClass<*>, Lazy<SubscriptionHandler<*>>> {
            // Keys are read from clientSubscriptions at call time, so an empty key set yields an
            // empty map.
            for (subscription in owner.clientSubscriptions.value.keys) {
                val lazyValue: Lazy<SubscriptionHandler<*>> = when (subscription) {
                    MessageAddedSubscription::class -> {
                        // lazy runs the factory once on first access, using the default
                        // synchronized mode, and returns the same handler afterwards.
                        lazy(ClientFactory(owner, LongToTypeFactory.typeTwoFactory))
                    }

                    MessageDeletedSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeThreeFactory))
                    }

                    ChatTitleUpdatedSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeFourFactory))
                    }

                    MessageCreatedSubscription::class -> {
                        lazy(
                            SubscriptionFactory(
                                owner,
                                ServiceFactoryLambda.messageEventFactory
                            )
                        )
                    }

                    ChatAddedSubscription::class -> {
                        lazy(SubscriptionFactory(owner, ServiceFactoryLambda.chatFactory))
                    }

                    ViewerStateUpdatedSubscription::class -> {
                        lazy(SubscriptionFactory(owner, ServiceFactoryLambda.botFactory))
                    }

                    MessagePointLimitUpdatedSubscription::class -> {
                        lazy(
                            SubscriptionFactory(
                                owner,
                                ServiceFactoryLambda.attachmentFactory
                            )
                        )
                    }

                    MessageCancelledSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeFiveFactory))
                    }

                    ChatMemberAddedSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeSixFactory))
                    }

                    ChatSettingsUpdatedSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeZeroFactory))
                    }

                    ChatModalStateChangedSubscription::class -> {
                        lazy(ClientFactory(owner, LongToTypeFactory.typeOneFactory))
                    }

                    else -> {
                        // Throws IllegalStateException, so a single unmatched class aborts the
                        // whole build and no partial map is returned.
                        error("Not handled: $subscription")
                    }
                }

                // Keys come from a map's key set, so each is put exactly once.
                put(subscription, lazyValue)
            }
        }
    }

}
