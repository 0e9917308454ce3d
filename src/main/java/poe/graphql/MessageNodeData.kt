/*
 * Holds a message node's GraphQL type name, its id and the message fragment read from it. Equality
 * needs all three fields to match, and the hash folds them in that order with the factor 31.
 */
package poe.graphql

import app.chat.MessageFragment
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY

class MessageNodeData(val typename: String, val id: String, val messageFragment: MessageFragment) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageNodeData) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (messageFragment != other.messageFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = typename.hashCode()
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + messageFragment.hashCode()
        return hash
    }

    override fun toString(): String {
        // The text starts with the value of CxdBwSStVHpcY.JLvQUpmfjENgBx, continues with the type
        // name and the other two fields, and ends with a closing parenthesis.
        return "${CxdBwSStVHpcY.JLvQUpmfjENgBx}$typename, id=$id, messageFragment=$messageFragment)"
    }
}
