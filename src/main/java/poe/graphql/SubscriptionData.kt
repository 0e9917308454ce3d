/*
 * Holds a subscription node's GraphQL type name, its id and the subscription fragment read from
 * it. Equality needs all three fields to match, and the hash folds them in order with the factor
 * 31.
 */
package poe.graphql

import app.chat.PoeSubscriptionFragment

class SubscriptionData(val typename: String, val id: String, val poeSubscriptionFragment: PoeSubscriptionFragment) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionData) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (poeSubscriptionFragment != other.poeSubscriptionFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = typename.hashCode()
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + poeSubscriptionFragment.hashCode()
        return hash
    }

    override fun toString(): String {
        // The label Subscription and the key __typename show the GraphQL names, not the Kotlin
        // class and property names.
        return "Subscription(__typename=$typename, id=$id, poeSubscriptionFragment=$poeSubscriptionFragment)"
    }
}
