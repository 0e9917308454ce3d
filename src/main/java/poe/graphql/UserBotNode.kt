/*
 * Holds a bot node's GraphQL type name, its id and the UserBotFragment read from it. Equality
 * compares all three fields, and the hash folds them in that order, each step multiplying by 31.
 */
package poe.graphql

import app.chat.UserBotFragment

class UserBotNode(
    val typename: String,
    val id: String,
    val userBotFragment: UserBotFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBotNode) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (userBotFragment != other.userBotFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = typename.hashCode()
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + userBotFragment.hashCode()
        return hash
    }

    override fun toString(): String {
        // The label Node and the key __typename follow the GraphQL shape, not the class name.
        return "Node(__typename=$typename, id=$id, userBotFragment=$userBotFragment)"
    }
}
