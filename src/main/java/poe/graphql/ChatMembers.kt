/*
 * Wraps a chat's membersConnection from a response as a value object. Its equality, hash and
 * printed form all come from that single connection.
 */
package poe.graphql

public class ChatMembers(membersConnection: MembersConnection) {
    public val membersConnection: MembersConnection

    init {
        this.membersConnection = membersConnection
    }

    public override operator fun equals(other: Any?)
    : Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatMembers) {
            return false
        }
        return this.membersConnection == other.membersConnection
    }

    public override fun hashCode()
    : Int {
        // Reusing the connection's hash keeps hashCode consistent with equals, which compares only
        // that field.
        return this.membersConnection.hashCode()
    }

    public override fun toString()
    : String {
        val sb = StringBuilder()
        sb.append("Chat(membersConnection=")
        sb.append(this.membersConnection)
        sb.append(')')
        return sb.toString()
    }
}
