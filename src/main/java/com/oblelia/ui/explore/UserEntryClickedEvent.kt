/*
 * Search event for a tapped user entry, holding its list index, uid and nullable name and handle.
 * equals compares all four fields, and a null name or handle matches only null. hashCode folds the
 * name hashes into uid through ComposeUtils.hashCombineLong and then adds index.
 */
package com.oblelia.ui.explore

import app.util.ComposeUtils

internal class UserEntryClickedEvent(
    val index: Int,
    val uid: Long,
    val fullName: String?,
    val handle: String?,
) : SearchEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEntryClickedEvent) return false
        if (fullName != other.fullName) return false
        if (handle != other.handle) return false
        if (uid != other.uid) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        // A null fullName or handle counts as 0, so with both null the result is
        // hashCombineLong(uid, 0, 31) + index.
        return ComposeUtils.hashCombineLong(uid, ((fullName?.hashCode() ?: 0) * 31 + (handle?.hashCode() ?: 0)) * 31, 31) + index.hashCode()
    }

    override fun toString(): String {
        return ComposeUtils.appendIntStringToString(
            StringBuilder().append("UserEntryClickedEvent(fullName=").append(fullName).append(", handle=").append(handle).append(", uid=").append(uid).append(", index="),
            index,
            ")",
        )
    }
}
