/*
 * Immutable chat-list message snapshot, usable as Apollo fragment data, with value equality over
 * its four fields.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

class ChatListMessageFragment(creationTime: Long, id: String, text: String, authorNickname: String) : Fragment.Data {
    val creationTime: Long
    val id: String
    val text: String
    val authorNickname: String

    init {
        this.id = id
        this.text = text
        this.authorNickname = authorNickname
        this.creationTime = creationTime
    }

    /**
     * Compares id, text and authorNickname as strings, then creationTime as a Long; any mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatListMessageFragment) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (authorNickname != other.authorNickname) {
            return false
        }
        return creationTime == other.creationTime
    }

    /**
     * Hashes the same four fields in the same order as equals, so instances that equals treats as
     * the same also hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + authorNickname.hashCode()
        result = result * 31 + creationTime.hashCode()
        return result
    }

    /**
     * Lists id first and creationTime last, not in constructor order.
     */
    override fun toString(): String =
        "ChatListMessageFragment(id=$id, text=$text, authorNickname=$authorNickname, creationTime=$creationTime)"
}
