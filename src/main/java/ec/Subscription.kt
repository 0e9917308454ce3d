package ec

/** The viewer's subscription under the name SubscriptionSectionContent uses: poe.graphql.Subscription. */
typealias Subscription = poe.graphql.Subscription
