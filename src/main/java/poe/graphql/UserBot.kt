/*
 * Holds a user bot's GraphQL type name, id and UserBotFragment.
 */
package poe.graphql

import app.chat.UserBotFragment
import g6.UPL.OwWCRMoc

data class UserBot(
    val __typename: String,
    val id: String,
    val userBotFragment: UserBotFragment,
) {
    /**
     * The output starts with a constant prefix, then adds the type name, id and fragment, and ends
     * with a closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(OwWCRMoc.nZutpqLICtyooWY).append(__typename).append(", id=").append(id)
            .append(", userBotFragment=").append(userBotFragment).append(")").toString()
}
