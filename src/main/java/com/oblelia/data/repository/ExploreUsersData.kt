/*
 * Value holder for one explored user, with equality, hash and text form written out by hand.
 */
package com.oblelia.data.repository

import com.sebaslogen.resaca.IB.KZAKhus

class ExploreUsersData(
    val uid: Long,
    val followerCount: Long,
    val displayName: String?,
    val profileText: String?,
    val url: String?,
) {
    /**
     * Two instances are equal only when uid, displayName, profileText, url and followerCount all
     * match; two null strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExploreUsersData) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (profileText != other.profileText) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return followerCount == other.followerCount
    }

    /**
     * Folds uid, displayName, profileText, url and followerCount in that order with multiplier 31,
     * a null string counting as 0, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode() * 31
        result = (result + (displayName?.hashCode() ?: 0)) * 31
        result = (result + (profileText?.hashCode() ?: 0)) * 31
        result = (result + (url?.hashCode() ?: 0)) * 31
        return followerCount.hashCode() + result
    }

    override fun toString(): String =
        "ExploreUsersData(uid=" + uid + ", displayName=" + displayName + KZAKhus.WsGsLbwPpVIqP + profileText +
            ", url=" + url + ", followerCount=" + followerCount + ")"
}
