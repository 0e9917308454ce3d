/*
 * Holds the uid, handle and photo URL of a bot's creator, built from a creator fragment through
 * fromFragment. Equality, hashing and toString are written out by hand and cover all three fields,
 * so two instances compare by content.
 */
package com.oblelia.data.model.bot

import app.chat.BotCreatorFragment

class BotCreatorModel(
    val uid: Long,
    val handle: String?,
    val profilePhotoUrl: String?
) {

    companion object {
        fun fromFragment(fragment: BotCreatorFragment) = BotCreatorModel(
            uid = fragment.uid,
            handle = fragment.handle,
            profilePhotoUrl = fragment.profilePhotoUrl
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotCreatorModel) return false

        if (uid != other.uid) return false
        if (handle != other.handle) return false
        if (profilePhotoUrl != other.profilePhotoUrl) return false

        return true
    }

    /**
     * Starts from uid and folds in each field with multiplier 31; a null field adds 0, which
     * matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + (handle?.hashCode() ?: 0)
        result = 31 * result + (profilePhotoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BotCreatorModel(uid=$uid, handle=$handle, profilePhotoUrl=$profilePhotoUrl)"
    }
}
